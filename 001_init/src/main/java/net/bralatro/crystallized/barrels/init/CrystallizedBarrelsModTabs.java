/*
 * Adds the sixteen barrel blocks to one existing creative tab when that tab's contents are built.
 * The handler listens on the mod bus and filters by tab key, so the other tabs it sees are left
 * unchanged.
 */
package net.bralatro.crystallized.barrels.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrystallizedBarrelsModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "crystallized_barrels");

    /**
     * This fires once for each tab being built. The event carries the tab's key and accepts the
     * entries to show in it.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // The keys are compared by identity, which relies on each tab key being a single shared
        // instance. Only the tab with this key receives the barrels.
        if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
            // Each line passes the value m_5456_ returns for a registered block, so the blocks and
            // their BlockItems must already be registered. The entries appear in the tab in this
            // white-to-pink order.
            tabData.m_246326_(CrystallizedBarrelsModBlocks.WHITE_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.LIGHT_GRAY_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.GRAY_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.BLACK_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.BROWN_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.RED_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.ORANGE_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.YELLOW_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.LIME_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.GREEN_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.CYAN_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.LIGHT_BLUE_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.BLUE_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.PURPLE_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.MAGENTA_CRYSTALLIZED_BARREL.get().m_5456_());
            tabData.m_246326_(CrystallizedBarrelsModBlocks.PINK_CRYSTALLIZED_BARREL.get().m_5456_());
        }
    }
}
