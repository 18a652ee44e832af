/*
 * Mod entry point: the constructor gets the mod event bus from FMLJavaModLoadingContext and
 * attaches the block, block entity, item, menu and tab registries to it.
 */
package net.bralatro.crystallized.barrels;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.bralatro.crystallized.barrels.init.CrystallizedBarrelsModBlockEntities;
import net.bralatro.crystallized.barrels.init.CrystallizedBarrelsModBlocks;
import net.bralatro.crystallized.barrels.init.CrystallizedBarrelsModItems;
import net.bralatro.crystallized.barrels.init.CrystallizedBarrelsModMenus;
import net.bralatro.crystallized.barrels.init.CrystallizedBarrelsModTabs;

@Mod("crystallized_barrels")
public class CrystallizedBarrelsMod {
    public CrystallizedBarrelsMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The five registries are attached one after another to the same bus, with blocks first
        // and tabs last.
        CrystallizedBarrelsModBlocks.REGISTRY.register(bus);
        CrystallizedBarrelsModBlockEntities.REGISTRY.register(bus);
        CrystallizedBarrelsModItems.REGISTRY.register(bus);
        CrystallizedBarrelsModMenus.REGISTRY.register(bus);
        CrystallizedBarrelsModTabs.REGISTRY.register(bus);
    }
}
