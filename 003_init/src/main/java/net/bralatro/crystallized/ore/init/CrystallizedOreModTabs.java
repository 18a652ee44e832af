package net.bralatro.crystallized.ore.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

// Registry class for creative tabs and tab contents of this mod.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrystallizedOreModTabs {

	// Create DeferredRegister for creative tabs entries specified with
	// the key of this mod
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "crystallized_ore");
	
	// Inserts items and blocks for this project to the vanilla Ingredients and Natural Blocks tabs.
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {

		// Call from Ingredients tab is invoked
		if(tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// Add Crystal Item to tab entries
			tabData.m_246326_(CrystallizedOreModItems.CRYSTAL.get());
		}
		// Call from Natural Blocks tab is invoked
		else if(tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// Add Crystal Ore block item to tab entries
			tabData.m_246326_(CrystallizedOreModBlocks.CRYSTAL_ORE.get().m_5456_());
		}
	}
}
