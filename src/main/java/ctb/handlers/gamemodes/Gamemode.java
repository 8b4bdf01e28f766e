package ctb.handlers.gamemodes;

/**
 * A game's rules; GameType makes one of its subclasses by name.
 */
public abstract class Gamemode
{
}
