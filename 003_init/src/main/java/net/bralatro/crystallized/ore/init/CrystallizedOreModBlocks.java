package net.bralatro.crystallized.ore.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralatro.crystallized.ore.block.CrystalOreBlock;

// Registry class for blocks added by this mod.
public class CrystallizedOreModBlocks {

	// Create DeferredRegister for type checked registry entries specified with
	// the key of this mod
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"crystallized_ore");

	// Register the block for Crystal Ore. This object can be used for getting block
	// instance and block Item.
	public static final RegistryObject<Block> CRYSTAL_ORE = REGISTRY.register("crystal_ore", () -> new CrystalOreBlock());
}
