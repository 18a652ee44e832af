/*
 * Registers the one menu type used by the crystallized barrel GUI. It is built through
 * IForgeMenuType.create, so the menu constructor also receives the extra data buffer the server
 * sends when the menu opens.
 */
package net.bralatro.crystallized.barrels.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralatro.crystallized.barrels.world.inventory.CrystallizedBarrelGuiMenu;

public class CrystallizedBarrelsModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "crystallized_barrels");
    /**
     * CrystallizedBarrelGuiMenu::new must match the factory shape of window id, player inventory
     * and extra-data buffer. CrystallizedBarrelsModScreens binds this type to its screen on the
     * client.
     */
    public static final RegistryObject<MenuType<CrystallizedBarrelGuiMenu>> CRYSTALLIZED_BARREL_GUI = REGISTRY.register("crystallized_barrel_gui",
            () -> IForgeMenuType.create(CrystallizedBarrelGuiMenu::new));
}
