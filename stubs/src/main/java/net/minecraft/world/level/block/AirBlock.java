// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.AirBlock: the block of empty space.
package net.minecraft.world.level.block;

/**
 * Full block shape here; the game's air has none.
 */
public class AirBlock extends Block {
    public AirBlock(Properties properties) {
        super(properties);
    }
}
