// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Explosion: here an explosion blows up the one block at
// its centre (the game's ray casting over a radius is not rebuilt): the block drops, makes way for air, and is told.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final BlockPos center;

    public Explosion(Level level, Entity source, double x, double y, double z) {
        this.level = level;
        this.source = source;
        this.center = BlockPos.m_274561_(x, y, z);
    }

    /**
     * spawnParticles is unused here; the game uses it for effects.
     */
    public void m_46075_(boolean spawnParticles) {
        BlockState state = level.m_8055_(center);
        if (state.m_60795_())
            return;
        Block.m_49881_(state, level, center, level.m_7702_(center), source, ItemStack.f_41583_);
        level.m_7731_(center, level.m_6425_(center).m_76188_(), 3);
        state.m_60734_().m_7592_(level, center, this);
    }
}
