// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTab: a creative tab and the items it shows.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTab {
    private List<ItemStack> displayItems = List.of();

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    public void setDisplayItems(List<ItemStack> displayItems) {
        this.displayItems = List.copyOf(displayItems);
    }
}
