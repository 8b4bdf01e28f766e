// Stand-in for Forge 1.20.1's ExistingFileHelper: checks nothing (stubs/: not Forge's code).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
