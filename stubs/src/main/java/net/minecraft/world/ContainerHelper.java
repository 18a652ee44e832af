// Stand-in for Minecraft 1.20.1's net.minecraft.world.ContainerHelper: saves and loads a list of stacks as NBT.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Saves and loads a list of stacks as slot-numbered entries under Items, in the game's format,
 * though each entry holds only what this stub's ItemStack writes.
 */
public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            if (!stack.m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128344_("Slot", (byte) slot);
                list.add(stack.m_41739_(item));
            }
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", Tag.f_178201_);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag item = list.m_128728_(i);
            int slot = item.m_128445_("Slot") & 255;
            if (slot < items.size())
                items.set(slot, ItemStack.m_41712_(item));
        }
    }
}
