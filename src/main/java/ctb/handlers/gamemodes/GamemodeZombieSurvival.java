/*
 * A Gamemode subclass that declares nothing beyond the base.
 */
package ctb.handlers.gamemodes;

public class GamemodeZombieSurvival extends Gamemode
{
}
