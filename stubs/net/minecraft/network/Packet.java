// Stand-in for Minecraft 1.12.2's Packet: a packet of the game's own protocol (stubs/: not the game's code).
package net.minecraft.network;

public interface Packet<T> {
}
