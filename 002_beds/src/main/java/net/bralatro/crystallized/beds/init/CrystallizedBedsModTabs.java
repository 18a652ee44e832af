/*
 * Adds the 16 crystallized bed items to one existing creative tab when Forge builds tab contents;
 * the tab register declared here queues no tabs of its own.
 */
package net.bralatro.crystallized.beds.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

/**
 * The MOD bus setting makes Forge subscribe the static handler below to the mod event bus, where
 * BuildCreativeModeTabContentsEvent is posted once per tab.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrystallizedBedsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "crystallized_beds");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The handler runs for every tab, so this key check keeps the items out of all tabs except
		// f_256725_; the head and feet BlockItems are not passed here.
		if (tabData.getTabKey() == CreativeModeTabs.f_256725_) {
			// Items are passed in listed order, white first and pink last, and each get() requires
			// the item registry to have been filled already.
			tabData.m_246326_(CrystallizedBedsModItems.WHITE_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.LIGHT_GRAY_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.GRAY_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.BLACK_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.BROWN_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.RED_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.ORANGE_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.YELLOW_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.LIME_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.GREEN_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.CYAN_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.LIGHT_BLUE_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.BLUE_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.PURPLE_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.MAGENTA_CRYSTALLIZED_BED.get());
			tabData.m_246326_(CrystallizedBedsModItems.PINK_CRYSTALLIZED_BED.get());
		}
	}
}
