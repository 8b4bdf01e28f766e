/*
 * An empty Gamemode subclass; it adds no fields or methods.
 */
package ctb.handlers.gamemodes;

public class GamemodeEngagement extends Gamemode
{
}
