package net.bralatro.crystallized.ore;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.bralatro.crystallized.ore.init.CrystallizedOreModBlocks;
import net.bralatro.crystallized.ore.init.CrystallizedOreModItems;
import net.bralatro.crystallized.ore.init.CrystallizedOreModTabs;

// Main class of the mod: hands the registers of this mod to its event bus.
@Mod("crystallized_ore")
public class CrystallizedOreMod {

	public CrystallizedOreMod() {
		// Each deferred register is handed to the mod event bus here, in the constructor; a
		// register left out never adds its entries.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrystallizedOreModBlocks.REGISTRY.register(bus);
		CrystallizedOreModItems.REGISTRY.register(bus);
		CrystallizedOreModTabs.REGISTRY.register(bus);
	}
}
