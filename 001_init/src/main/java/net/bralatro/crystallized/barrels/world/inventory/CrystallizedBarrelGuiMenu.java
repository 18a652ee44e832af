/*
 * Builds the 63-slot menu that every barrel colour shares. It reads a block position from the
 * buffer and takes the container at that position in the player's level. Barrel, inventory and
 * hotbar slots are then laid out on an 18-pixel grid. Shift-click moves a stack between the barrel
 * range and the player range.
 */
package net.bralatro.crystallized.barrels.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.bralatro.crystallized.barrels.init.CrystallizedBarrelsModMenus;

/**
 * The barrel's 27 slots (indices 0 to 26), then the player's 27 inventory slots and 9 hotbar slots (27 to 62).
 */
public class CrystallizedBarrelGuiMenu extends AbstractContainerMenu {
    public final Level world;
    public final Player entity;
    private final Container barrel;

    public CrystallizedBarrelGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        super(CrystallizedBarrelsModMenus.CRYSTALLIZED_BARREL_GUI.get(), id);
        this.entity = inv.f_35978_;
        this.world = inv.f_35978_.m_9236_();
        BlockPos pos = extraData.m_130135_();
        // The block entity at that position must be a Container. The barrels send their own
        // position, so this lookup finds the barrel that opened the menu.
        this.barrel = (Container) this.world.m_7702_(pos);
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.m_38897_(new Slot(barrel, col + row * 9, 8 + col * 18, 18 + row * 18));
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
    }

    @Override
    public boolean m_6875_(Player player) {
        return barrel.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_())
            return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        boolean fromBarrel = index < 27;
        // A barrel stack goes to menu slots 27 to 62, filled from the end, so the last hotbar slot
        // is tried first. A player stack goes to barrel slots 0 to 26, filled from the start.
        if (!this.m_38903_(stack, fromBarrel ? 27 : 0, fromBarrel ? this.f_38839_.size() : 27, fromBarrel))
            return ItemStack.f_41583_;
        // If only part of the stack moves, the rest stays in the slot, and the copy taken before
        // the move is still returned.
        if (stack.m_41619_())
            slot.m_5852_(ItemStack.f_41583_);
        else
            slot.m_6654_();
        return moved;
    }
}
