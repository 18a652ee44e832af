// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState: a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Block m_60734_() {
        return f_61112_;
    }

    public boolean m_60795_() {
        // Only this one air block counts here, unlike Minecraft, which counts every block marked
        // as air, such as cave air and void air.
        return f_61112_ == Blocks.f_50016_;
    }

    public boolean m_155947_() {
        return f_61112_ instanceof EntityBlock;
    }

    public BlockState m_60717_(Rotation rotation) {
        return f_61112_.m_6843_(this, rotation);
    }

    @Override
    public String toString() {
        String values = m_61148_().entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(","));
        return f_61112_ + (values.isEmpty() ? "" : "[" + values + "]");
    }
}
