/*
 * A container slot that accepts only ItemArmband stacks and keeps its item in slot 0 of a Forge
 * ItemStackHandler instead of in the inventory handed to the Slot constructor. Reading, placing
 * and taking all go through that handler, and the slot holds at most one item.
 */
package ctb.gui.container;

import ctb.items.ItemArmband;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class SlotArmband extends Slot {
    private final ItemStackHandler armbandInventory;

    public SlotArmband(ItemStackHandler inventory, int index, int xPosition, int yPosition) {
        // The one-slot InventoryBasic only satisfies the Slot constructor, because the get and put
        // overrides below bypass it.
        super(new InventoryBasic("ArmbandSlot", false, 1), index, xPosition, yPosition);
        this.armbandInventory = inventory;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemArmband;
    }

    @Override
    public ItemStack func_75211_c() {
        return armbandInventory.getStackInSlot(0);
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        armbandInventory.setStackInSlot(0, stack);
        // Fires the slot-changed hook so the container notices the new stack.
        this.func_75218_e();
    }

    @Override
    public void func_75218_e() {
        super.func_75218_e();
    }

    @Override
    public int func_75219_a() {
        // The limit of 1 keeps a whole stack of armbands from being placed at once.
        return 1;
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
        // Empties the handler and puts the taken stack on the player's cursor, then returns that
        // same stack.
        ItemStack itemStack = armbandInventory.getStackInSlot(0);
        armbandInventory.setStackInSlot(0, ItemStack.field_190927_a);
        thePlayer.field_71071_by.func_70437_b(itemStack);
        return itemStack;
    }

}
