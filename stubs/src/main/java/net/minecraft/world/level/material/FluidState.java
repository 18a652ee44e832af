// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FluidState: the levels here hold no fluid, so
// every fluid state is the empty one, whose block is air.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState();

    private FluidState() {
    }

    public BlockState m_76188_() {
        return Blocks.f_50016_.m_49966_();
    }
}
