// Stand-in for Forge 1.20.1's NamedGuiOverlay (stubs/: not Forge's code).
package net.minecraftforge.client.gui.overlay;

/** One object a name: the mod compares the overlay drawn with the one it looks for. */
public class NamedGuiOverlay {
}
