// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag: only its type is named.
package net.minecraft.world.item;

/**
 * Empty here; the game's has isAdvanced.
 */
public interface TooltipFlag {
}
