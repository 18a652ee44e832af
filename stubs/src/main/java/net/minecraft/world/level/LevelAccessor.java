// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelAccessor (with the LevelWriter and EntityGetter
// members the mods call).
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_46961_(BlockPos pos, boolean dropBlock);

    void m_186460_(BlockPos pos, Block block, int delay);

    List<? extends Player> m_6907_();
}
