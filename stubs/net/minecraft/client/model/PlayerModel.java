// Stand-in for Minecraft 1.20.1's PlayerModel (stubs/: not the game's code).
package net.minecraft.client.model;

public class PlayerModel<T> extends HumanoidModel<T> {
}
