// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayerGameMode: a player's breaking and using of
// blocks on the server.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    /** The player breaks the block: the block's own break path runs, then what it drops falls into the level. */
    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = f_9245_.m_284548_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_())
            return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        // There are no game mode, harvest or event checks here. The game drops nothing for a
        // creative player.
        boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pos, f_9245_, true, level.m_6425_(pos));
        if (removed)
            Block.m_49881_(state, level, pos, blockEntity, f_9245_, ItemStack.f_41583_);
        return removed;
    }

    /** A right click on a block: the block's use first, then the held item's use on it. */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.m_8055_(hit.m_82425_());
        InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
        if (result.m_19077_())
            return result;
        if (!stack.m_41619_())
            return stack.m_41720_().m_6225_(new UseOnContext(level, player, hand, stack, hit));
        return InteractionResult.PASS;
    }
}
