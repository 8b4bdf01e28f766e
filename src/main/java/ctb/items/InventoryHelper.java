package ctb.items;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class InventoryHelper {
    /**
     * Puts the stack in the main inventory above the hotbar (slots 9 to 35): first onto stacks of
     * the same item, then into empty slots, each up to the item's stack limit. What finds no room there goes in as usual.
     */
    public static void addItemStackPastHotbar(ItemStack stack, InventoryPlayer inventory) {
        for (int i = 9; i < 36 && !stack.func_190926_b(); i++) {
            ItemStack in = inventory.func_70301_a(i);
            if (!in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && in.func_77952_i() == stack.func_77952_i() && !in.func_77942_o() && !stack.func_77942_o()) {
                int moved = Math.max(0, Math.min(stack.func_190916_E(), in.func_77973_b().func_77639_j() - in.func_190916_E()));
                in.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 9; i < 36 && !stack.func_190926_b(); i++) {
            if (inventory.func_70301_a(i).func_190926_b()) {
                ItemStack put = stack.func_77946_l();
                put.func_190920_e(Math.min(stack.func_190916_E(), stack.func_77973_b().func_77639_j()));
                inventory.func_70299_a(i, put);
                stack.func_190918_g(put.func_190916_E());
            }
        }
        if (!stack.func_190926_b()) {
            inventory.func_70441_a(stack);
        }
    }
}
