// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem: an item that places its block, in the state
// the block chooses, on the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Places its block from a right click on a block face, but does less than the game's BlockItem.
 */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Only air can be replaced here; the game asks whether the clicked state can be replaced.
        if (!level.m_8055_(pos).m_60795_())
            return InteractionResult.FAIL;
        BlockState state = block.m_5573_(context);
        if (state == null || !level.m_7731_(pos, state, 11))
            return InteractionResult.FAIL;
        // The held stack is not shrunk here, while the game uses up one item outside creative
        // mode.
        return InteractionResult.SUCCESS;
    }
}
