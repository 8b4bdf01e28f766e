// Stand-in for Minecraft 1.12.2's ModelBiped: the humanoid model, nothing drawn here (stubs/: not the game's code).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
}
