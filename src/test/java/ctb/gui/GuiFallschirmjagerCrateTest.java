/*
 * Tests the crate screen from which a player takes one gun or item out of a Fallschirmjager crate.
 * The screen opens either by using a dropped crate entity or by being built with block
 * coordinates, where it looks up the crate tile entity. Taking an item moves a stack from a crate
 * slot into the player's slot 0 and leaves that crate slot empty. A disabled button changes
 * nothing, and coordinates without a crate close the current screen. The third test also saves a
 * crate tile to compressed NBT and loads it back before using the block.
 */
package ctb.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.entity.EntityFallschirmjagerCrate;
import ctb.tileentity.TileFallschirmjagerCrate;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class GuiFallschirmjagerCrateTest {
	@Test
	void usingTheDroppedCrateOpensItsScreenAndTakeSmgHandsOverOneSmg() {
		Game.start();
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = Launcher.player;
		EntityFallschirmjagerCrate crate = new EntityFallschirmjagerCrate(player.field_70170_p);
		// addItems fills the crate; the checks below show it holds two mp40i and one sturmgewehr
		// as SMGs and no MG.
		crate.addItems();
		// The crate is placed at the player's coordinates with 2 added to the first one.
		crate.func_70107_b(player.field_70165_t + 2, player.field_70163_u, player.field_70161_v);
		player.field_70170_p.func_72838_d(crate);
		player.field_71071_by.func_174888_l();
		try {
			assertTrue(crate.func_184230_a(player, EnumHand.MAIN_HAND));
			GuiFallschirmjagerCrate screen = assertInstanceOf(GuiFallschirmjagerCrate.class, mc.field_71462_r);
			assertSame(crate, screen.crate);
			List<GuiButton> buttons = screen.buttons();
			// The buttons come in this fixed order, and func_146284_a below takes them by this
			// index, so index 1 is always Take SMG.
			assertEquals(List.of("Take Rifle", "Take SMG", "Take MG", "Take Equipment"), buttons.stream().map(b -> b.field_146126_j).collect(Collectors.toList()));
			for (int i = 0; i < 4; i++) {
				// All four share 251, and the second value steps by 32 from 28: buttons 0 to 3
				// read 28, 60, 92 and 124.
				assertEquals(251, buttons.get(i).field_146128_h);
				assertEquals(28 + 32 * i, buttons.get(i).field_146129_i);
				// The crate holds no MG
				assertEquals(i != 2, buttons.get(i).field_146124_l);
			}
			Game.frame();
			screen.func_73863_a(0, 0, 0);
			// The SMG list keeps the crate's order: two mp40i, then a sturmgewehr.
			assertEquals(List.of(CTB.mp40i, CTB.mp40i, CTB.sturmgewehr), screen.smgs.stream().map(ItemStack::func_77973_b).collect(Collectors.toList()));

			// Take SMG hands over the last listed SMG, the sturmgewehr, and empties crate slot 3.
			// The player's slot 1 stays empty, which shows that only one item moved.
			screen.func_146284_a(buttons.get(1));
			assertNull(mc.field_71462_r);
			assertSame(CTB.sturmgewehr, player.field_71071_by.func_70301_a(0).func_77973_b());
			assertTrue(crate.func_70301_a(3).func_190926_b());
			assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b());
		} finally {
			// The crate is taken out of the world's entity list by hand so later tests in this
			// world do not find it.
			player.field_70170_p.field_72996_f.remove(crate);
			player.field_71071_by.func_174888_l();
		}
	}

	@Test
	void aCrateBlockIsTakenFromByItsPositionAndNoCrateClosesTheScreen() {
		Game.start();
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = Launcher.player;
		TileFallschirmjagerCrate tile = new TileFallschirmjagerCrate();
		// Slot 4 is the only filled slot; Take Rifle below moves its fp45 into the player's slot 0
		// and empties the slot.
		tile.func_70299_a(4, new ItemStack(CTB.fp45));
		// The tile is placed at 300,64,300, the coordinates the screen is built with next; the
		// screen finds the crate through them.
		player.field_70170_p.func_175690_a(new BlockPos(300, 64, 300), tile);
		player.field_71071_by.func_174888_l();
		try {
			GuiFallschirmjagerCrate screen = new GuiFallschirmjagerCrate(300, 64, 300);
			mc.func_147108_a(screen);
			assertSame(CTB.fg42, screen.rifles.get(0).func_77973_b());
			// A disabled button sends nothing and leaves the screen open
			screen.func_146284_a(screen.buttons().get(1));
			assertSame(screen, mc.field_71462_r);

			screen.func_146284_a(screen.buttons().get(0));
			assertSame(CTB.fp45, player.field_71071_by.func_70301_a(0).func_77973_b());
			assertTrue(tile.func_70301_a(4).func_190926_b());

			// The screen is made current again so the next step can show that it gets closed.
			mc.func_147108_a(screen);
			// Only building a screen for 600,64,600, where no crate exists, already empties the
			// current screen, even though that new screen is never opened.
			new GuiFallschirmjagerCrate(600, 64, 600);
			assertNull(mc.field_71462_r);
		} finally {
			player.field_71071_by.func_174888_l();
		}
	}

	@Test
	void aSavedCrateBlockKeepsItsGunsAndItsRightClickOpensItsScreen() throws Exception {
		Game.start();
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = Launcher.player;
		World world = player.field_70170_p;
		// This position is apart from the 300,64,300 used by the previous test.
		BlockPos pos = new BlockPos(310, 64, 310);
		// Placing the crate block creates the tile entity that is cast and filled next.
		world.func_175656_a(pos, CTB.fallschirmjagerCrate.func_176223_P());
		TileFallschirmjagerCrate tile = (TileFallschirmjagerCrate) world.func_175625_s(pos);
		// One rifle in slot 2 and one SMG in slot 7, so each list below should hold exactly one
		// item.
		tile.func_70299_a(2, new ItemStack(CTB.krag));
		tile.func_70299_a(7, new ItemStack(CTB.mp40i));
		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		// The tile is written to an NBT compound and compressed into memory.
		CompressedStreamTools.func_74799_a(tile.func_189515_b(new NBTTagCompound()), saved);
		// The block is removed and placed again, and the tile loaded from the saved bytes replaces
		// the new one, so the screen can only see what survived the save.
		world.func_175698_g(pos);
		world.func_175656_a(pos, CTB.fallschirmjagerCrate.func_176223_P());
		world.func_175690_a(pos, TileEntity.func_190200_a(world, CompressedStreamTools.func_74796_a(new ByteArrayInputStream(saved.toByteArray()))));
		player.field_71071_by.func_174888_l();
		try {
			IBlockState state = world.func_180495_p(pos);
			// Right-clicking the block returns true and opens the crate screen.
			assertTrue(state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
			GuiFallschirmjagerCrate screen = assertInstanceOf(GuiFallschirmjagerCrate.class, mc.field_71462_r);
			assertEquals(List.of(CTB.krag), screen.rifles.stream().map(ItemStack::func_77973_b).collect(Collectors.toList()));
			assertEquals(List.of(CTB.mp40i), screen.smgs.stream().map(ItemStack::func_77973_b).collect(Collectors.toList()));

			screen.func_146284_a(screen.buttons().get(1));
			assertSame(CTB.mp40i, player.field_71071_by.func_70301_a(0).func_77973_b());
			// The tile is read again at the position, and slot 7, where the mp40i was, must now be
			// empty.
			assertTrue(world.func_175625_s(pos) instanceof TileFallschirmjagerCrate t && t.func_70301_a(7).func_190926_b());
		} finally {
			// The block is removed so the position is free for later tests.
			world.func_175698_g(pos);
			player.field_71071_by.func_174888_l();
		}
	}
}
