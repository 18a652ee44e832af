package net.bralatro.crystallized.ore.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registry class for items added by this mod.
public class CrystallizedOreModItems {

	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "crystallized_ore");

	/**
	 * Registered as crystallized_ore:crystal, the id the test and the ore's fallback drop look up.
	 */
	public static final RegistryObject<Item> CRYSTAL = REGISTRY.register("crystal", () -> new Item(new Item.Properties()));

	// Block item of Crystal Ore, registered under the block's own name.
	public static final RegistryObject<Item> CRYSTAL_ORE = block(CrystallizedOreModBlocks.CRYSTAL_ORE);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() stays inside the supplier because the block exists only once the block
		// register has run. Calling it while this class loads would fail.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
