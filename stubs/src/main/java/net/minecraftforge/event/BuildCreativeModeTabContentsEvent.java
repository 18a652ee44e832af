// Stand-in for Forge 47's net.minecraftforge.event.BuildCreativeModeTabContentsEvent: collects one tab's items in the
// order the mods add them.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    public void m_246326_(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.m_41619_())
            throw new IllegalArgumentException("Cannot add an empty item to tab " + tabKey.m_135782_());
        if (entries.stream().anyMatch(entry -> entry.m_41720_() == stack.m_41720_()))
            throw new IllegalStateException("Item " + stack.m_41720_() + " was added twice to tab " + tabKey.m_135782_());
        entries.add(stack);
    }

    /**
     * Gives a plain list, where Forge gives a map from each stack to its tab visibility.
     */
    public List<ItemStack> getEntries() {
        return entries;
    }
}
