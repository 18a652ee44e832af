// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.context.BlockPlaceContext: where a block item places its
// block: against the clicked face, or into the clicked cell when that is air.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
        this.relativePos = context.m_8083_().m_121945_(context.m_43719_());
        // Here only air is replaced, unlike the game.
        this.replaceClicked = context.m_43725_().m_8055_(context.m_8083_()).m_60795_();
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }
}
