// Stand-in for Minecraft 1.12.2's NetworkManager: the connection a packet came over (stubs/: not the game's code).
package net.minecraft.network;

public class NetworkManager {
}
