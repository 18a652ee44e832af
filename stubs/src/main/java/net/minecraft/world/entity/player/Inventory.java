// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory: the player's 36 item slots, the
// hotbar being 0 to 8 (armour and offhand are not kept here).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * The player's 36 main slots.
 */
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    @Override
    public int m_6643_() {
        return f_35974_.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return f_35974_.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        f_35974_.set(slot, stack);
    }

    /**
     * Does nothing here, whereas the game's inventory counts each change.
     */
    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        // Only the owner counts here; the game instead requires that the owner is not removed and
        // that the player is within 8 blocks.
        return player == f_35978_;
    }

    public Component m_5446_() {
        return Component.m_237115_("container.inventory");
    }
}
