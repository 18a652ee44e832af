/*
 * Mod entry point that attaches the block, item and creative tab registries to the mod event bus
 * when the mod is constructed.
 */
package net.bralatro.crystallized.beds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModItems;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModTabs;

@Mod("crystallized_beds")
public class CrystallizedBedsMod {
	public CrystallizedBedsMod() {
		// All three registries share the one mod bus taken from the loading context.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrystallizedBedsModBlocks.REGISTRY.register(bus);
		CrystallizedBedsModItems.REGISTRY.register(bus);
		CrystallizedBedsModTabs.REGISTRY.register(bus);
	}
}
