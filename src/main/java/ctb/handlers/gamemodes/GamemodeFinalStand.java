/*
 * A Gamemode subclass with no members of its own.
 */
package ctb.handlers.gamemodes;

public class GamemodeFinalStand extends Gamemode
{
}
