// Stand-in for Forge 1.12.2's IModelState (stubs/: not Forge's code).
package net.minecraftforge.common.model;

public interface IModelState {
}
