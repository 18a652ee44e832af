/*
 * Binds the barrel menu type to CrystallizedBarrelGuiScreen during client setup, so opening that
 * menu on the client shows this screen.
 */
package net.bralatro.crystallized.barrels.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.bralatro.crystallized.barrels.client.gui.CrystallizedBarrelGuiScreen;

/**
 * Subscribed on the mod bus and only on the client distribution, so this screen-binding code is
 * never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrystallizedBarrelsModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork runs the binding on the main thread after parallel setup. By then the menu
        // RegistryObject is filled, so get() succeeds.
        event.enqueueWork(() -> MenuScreens.m_96206_(CrystallizedBarrelsModMenus.CRYSTALLIZED_BARREL_GUI.get(),
                CrystallizedBarrelGuiScreen::new));
    }
}
