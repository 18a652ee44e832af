// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity: a dropped stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    /**
     * The position is ignored here. The game places the entity there.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.item = item;
    }

    public ItemStack m_32055_() {
        return item;
    }
}
