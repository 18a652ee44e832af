// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks: the only vanilla block here is air.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Blocks {
    /**
     * Air here only loses occlusion, unlike Minecraft, which also makes it replaceable, without
     * collision or loot table, and marks it as air.
     */
    public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));

    private static Block register(String name, Block block) {
        ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), block);
        return block;
    }
}
