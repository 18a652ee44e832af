// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.AbstractContainerMenu: a menu's slots and the moving
// of stacks between them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> f_38843_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.f_38843_ = menuType;
    }

    public MenuType<?> m_6772_() {
        if (f_38843_ == null)
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        return f_38843_;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
    }

    /**
     * Moves stack into the slots from start to end (backwards if reverse): first onto stacks of the same item, then into
     * empty slots, as far as there is room. Gives whether anything moved; what did not fit stays in stack.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                if (stack.m_41619_())
                    break;
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                int room = slot.m_5866_(stack) - target.m_41613_();
                if (pass == 0 && !target.m_41619_() && ItemStack.m_150942_(stack, target) && room > 0) {
                    int amount = Math.min(room, stack.m_41613_());
                    target.m_41769_(amount);
                    stack.m_41774_(amount);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && target.m_41619_() && slot.m_5857_(stack)) {
                    int amount = Math.min(slot.m_5866_(stack), stack.m_41613_());
                    ItemStack placed = stack.m_41777_();
                    placed.m_41764_(amount);
                    stack.m_41774_(amount);
                    slot.m_5852_(placed);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
