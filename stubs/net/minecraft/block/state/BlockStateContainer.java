// Stand-in for Minecraft 1.12.2's BlockStateContainer: a block's properties and its states (stubs/: not the game's code).
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStateContainer {
	private final StateImplementation baseState;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
		// Properties keep the order given here, but Minecraft sorts them by name, which changes
		// the order getProperties returns.
		for (IProperty<?> property : properties) values.put(property, property.func_177700_c().iterator().next());
		this.baseState = new StateImplementation(block, values);
	}

	/** getBaseState: each property at its first allowed value */
	public IBlockState func_177621_b() { return baseState; }
	/** getProperties */
	public Collection<IProperty<?>> func_177623_d() { return baseState.values.keySet(); }

	/** A block with a value for each of its properties; withProperty gives a new state. */
	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values) {
			this.block = block;
			this.values = values;
		}

		@Override public Block func_177230_c() { return block; }

		@SuppressWarnings("unchecked")
		@Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
			return (T) values.get(property);
		}

		@Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.getRegistryName());
			if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
			// Minecraft returns the same state when the value is unchanged and otherwise picks one
			// of the states it built up front; this stub copies the map into a new state on every
			// call.
			Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
			copy.put(property, value);
			return new StateImplementation(block, copy);
		}

		@Override public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
			List<T> allowed = new ArrayList<>(property.func_177700_c());
			return func_177226_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
		}

		@Override public Material func_185904_a() { return block.func_149688_o(); }
		/** No block of the stand-in gives redstone power. */
		@Override public boolean func_185897_m() { return false; }
		@Override public void func_189546_a(World world, BlockPos pos, Block from, BlockPos fromPos) { block.func_189540_a(this, world, pos, from, fromPos); }
		/** A full cube of solid material is solid on every side. */
		@Override public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.func_149688_o().func_76220_a() && block.func_149686_d(this); }

		/**
		 * States compare by value here, so states from separate withProperty calls are equal but
		 * not ==, while Minecraft's shared states match by identity.
		 */
		@Override public boolean equals(Object o) { return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).values.equals(values); }
		@Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
		@Override public String toString() {
			return block.getRegistryName() + values.entrySet().stream().map(e -> e.getKey() + "=" + (e.getValue() instanceof IStringSerializable ? ((IStringSerializable) e.getValue()).func_176610_l() : e.getValue()))
					.collect(Collectors.joining(",", "[", "]"));
		}
	}
}
