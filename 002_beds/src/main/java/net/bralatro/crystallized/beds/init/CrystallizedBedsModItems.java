/*
 * Declares the item registry for the crystallized_beds namespace and queues two groups of items on
 * it: 16 bed items, each built from its own item class, and 32 plain BlockItems, one per head or
 * feet block declared in CrystallizedBedsModBlocks. The bed items are the ones
 * CrystallizedBedsModTabs adds to a creative tab, while the BlockItems are produced by the private
 * block() helper from the block handles. All entries are suppliers, so items are built during the
 * item registry event, after the blocks they wrap exist.
 */
package net.bralatro.crystallized.beds.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralatro.crystallized.beds.item.BlackCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.BlueCrystallizedBedItemItem;
import net.bralatro.crystallized.beds.item.BrownItemItem;
import net.bralatro.crystallized.beds.item.CyanItemItem;
import net.bralatro.crystallized.beds.item.GrayCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.GreenCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.LightBlueCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.LightGrayCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.LimeCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.MagentaCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.OrangeCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.PinkCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.PurpleCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.RedItemItem;
import net.bralatro.crystallized.beds.item.WhiteCrystallizedBedItem;
import net.bralatro.crystallized.beds.item.YellowCrystallizedBedItem;

public class CrystallizedBedsModItems {
	/**
	 * REGISTRY has to stay declared above every field that registers on it: static fields
	 * initialise top to bottom, so a register call running before this line would find REGISTRY
	 * still null and throw NullPointerException while the class loads.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "crystallized_beds");
	/**
	 * Each bed item is constructed by a no-argument class, so its behaviour and properties live in
	 * that class; the string alone sets the id, e.g. crystallized_beds:white_crystallized_bed.
	 */
	public static final RegistryObject<Item> WHITE_CRYSTALLIZED_BED = REGISTRY.register("white_crystallized_bed", () -> new WhiteCrystallizedBedItem());
	public static final RegistryObject<Item> LIGHT_GRAY_CRYSTALLIZED_BED = REGISTRY.register("light_gray_crystallized_bed", () -> new LightGrayCrystallizedBedItem());
	public static final RegistryObject<Item> GRAY_CRYSTALLIZED_BED = REGISTRY.register("gray_crystallized_bed", () -> new GrayCrystallizedBedItem());
	public static final RegistryObject<Item> BLACK_CRYSTALLIZED_BED = REGISTRY.register("black_crystallized_bed", () -> new BlackCrystallizedBedItem());
	/**
	 * Here the class is BrownItemItem while the id follows the same colour_crystallized_bed
	 * pattern as the rest, so renaming a class does not change the id that is saved or looked up.
	 */
	public static final RegistryObject<Item> BROWN_CRYSTALLIZED_BED = REGISTRY.register("brown_crystallized_bed", () -> new BrownItemItem());
	public static final RegistryObject<Item> RED_CRYSTALLIZED_BED = REGISTRY.register("red_crystallized_bed", () -> new RedItemItem());
	public static final RegistryObject<Item> ORANGE_CRYSTALLIZED_BED = REGISTRY.register("orange_crystallized_bed", () -> new OrangeCrystallizedBedItem());
	public static final RegistryObject<Item> YELLOW_CRYSTALLIZED_BED = REGISTRY.register("yellow_crystallized_bed", () -> new YellowCrystallizedBedItem());
	public static final RegistryObject<Item> LIME_CRYSTALLIZED_BED = REGISTRY.register("lime_crystallized_bed", () -> new LimeCrystallizedBedItem());
	public static final RegistryObject<Item> GREEN_CRYSTALLIZED_BED = REGISTRY.register("green_crystallized_bed", () -> new GreenCrystallizedBedItem());
	public static final RegistryObject<Item> CYAN_CRYSTALLIZED_BED = REGISTRY.register("cyan_crystallized_bed", () -> new CyanItemItem());
	public static final RegistryObject<Item> LIGHT_BLUE_CRYSTALLIZED_BED = REGISTRY.register("light_blue_crystallized_bed", () -> new LightBlueCrystallizedBedItem());
	public static final RegistryObject<Item> BLUE_CRYSTALLIZED_BED = REGISTRY.register("blue_crystallized_bed", () -> new BlueCrystallizedBedItemItem());
	public static final RegistryObject<Item> PURPLE_CRYSTALLIZED_BED = REGISTRY.register("purple_crystallized_bed", () -> new PurpleCrystallizedBedItem());
	public static final RegistryObject<Item> MAGENTA_CRYSTALLIZED_BED = REGISTRY.register("magenta_crystallized_bed", () -> new MagentaCrystallizedBedItem());
	public static final RegistryObject<Item> PINK_CRYSTALLIZED_BED = REGISTRY.register("pink_crystallized_bed", () -> new PinkCrystallizedBedItem());
	/**
	 * From here each item comes from block(), which takes the block handle rather than a string,
	 * so the item's name always follows the block's registered name and a block rename carries
	 * over to its item.
	 */
	public static final RegistryObject<Item> RED_FEET = block(CrystallizedBedsModBlocks.RED_FEET);
	public static final RegistryObject<Item> RED_HEAD = block(CrystallizedBedsModBlocks.RED_HEAD);
	public static final RegistryObject<Item> BLACK_HEAD = block(CrystallizedBedsModBlocks.BLACK_HEAD);
	public static final RegistryObject<Item> BLACK_FEET = block(CrystallizedBedsModBlocks.BLACK_FEET);
	public static final RegistryObject<Item> BROWN_FEET = block(CrystallizedBedsModBlocks.BROWN_FEET);
	public static final RegistryObject<Item> BROWN_HEAD = block(CrystallizedBedsModBlocks.BROWN_HEAD);
	public static final RegistryObject<Item> CYAN_HEAD = block(CrystallizedBedsModBlocks.CYAN_HEAD);
	public static final RegistryObject<Item> CYAN_FEET = block(CrystallizedBedsModBlocks.CYAN_FEET);
	public static final RegistryObject<Item> GRAY_HEAD = block(CrystallizedBedsModBlocks.GRAY_HEAD);
	public static final RegistryObject<Item> GRAY_FEET = block(CrystallizedBedsModBlocks.GRAY_FEET);
	public static final RegistryObject<Item> GREEN_HEAD = block(CrystallizedBedsModBlocks.GREEN_HEAD);
	public static final RegistryObject<Item> GREEN_FEET = block(CrystallizedBedsModBlocks.GREEN_FEET);
	public static final RegistryObject<Item> LIGHT_BLUE_HEAD = block(CrystallizedBedsModBlocks.LIGHT_BLUE_HEAD);
	public static final RegistryObject<Item> LIGHT_BLUE_FEET = block(CrystallizedBedsModBlocks.LIGHT_BLUE_FEET);
	public static final RegistryObject<Item> LIGHT_GRAY_HEAD = block(CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD);
	public static final RegistryObject<Item> LIGHT_GRAY_FEET = block(CrystallizedBedsModBlocks.LIGHT_GRAY_FEET);
	public static final RegistryObject<Item> LIME_HEAD = block(CrystallizedBedsModBlocks.LIME_HEAD);
	public static final RegistryObject<Item> LIME_FEET = block(CrystallizedBedsModBlocks.LIME_FEET);
	public static final RegistryObject<Item> MAGENTA_HEAD = block(CrystallizedBedsModBlocks.MAGENTA_HEAD);
	public static final RegistryObject<Item> MAGENTA_FEET = block(CrystallizedBedsModBlocks.MAGENTA_FEET);
	public static final RegistryObject<Item> ORANGE_HEAD = block(CrystallizedBedsModBlocks.ORANGE_HEAD);
	public static final RegistryObject<Item> ORANGE_FEET = block(CrystallizedBedsModBlocks.ORANGE_FEET);
	public static final RegistryObject<Item> PINK_HEAD = block(CrystallizedBedsModBlocks.PINK_HEAD);
	public static final RegistryObject<Item> PINK_FEET = block(CrystallizedBedsModBlocks.PINK_FEET);
	public static final RegistryObject<Item> PURPLE_HEAD = block(CrystallizedBedsModBlocks.PURPLE_HEAD);
	public static final RegistryObject<Item> PURPLE_FEET = block(CrystallizedBedsModBlocks.PURPLE_FEET);
	public static final RegistryObject<Item> WHITE_HEAD = block(CrystallizedBedsModBlocks.WHITE_HEAD);
	public static final RegistryObject<Item> WHITE_FEET = block(CrystallizedBedsModBlocks.WHITE_FEET);
	public static final RegistryObject<Item> YELLOW_HEAD = block(CrystallizedBedsModBlocks.YELLOW_HEAD);
	public static final RegistryObject<Item> YELLOW_FEET = block(CrystallizedBedsModBlocks.YELLOW_FEET);
	public static final RegistryObject<Item> BLUE_HEAD = block(CrystallizedBedsModBlocks.BLUE_HEAD);
	public static final RegistryObject<Item> BLUE_FEET = block(CrystallizedBedsModBlocks.BLUE_FEET);
	/**
	 * Builds a BlockItem for a block handle. The name passed to register is the string that
	 * m_135815_ gives for the block's id, which is known as soon as the block was queued, so this
	 * can run during static initialisation. block.get() must stay inside the supplier: Forge fills
	 * the block registry before the item registry, so the block exists when the supplier runs,
	 * whereas calling get() here directly would fail during class loading. The item gets default
	 * Item.Properties, so its stack size and other settings are the library defaults.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
