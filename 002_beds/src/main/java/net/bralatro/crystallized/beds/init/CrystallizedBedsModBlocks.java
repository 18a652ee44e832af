/*
 * Declares the block registry for the crystallized_beds namespace and queues 32 block entries on
 * it, one head and one feet block for each of 16 colours. Each entry pairs a name with a supplier
 * that constructs the block class, so no block object exists until Forge runs the block registry
 * event for this DeferredRegister. The RegistryObject fields are handles that
 * CrystallizedBedsModItems passes to its block() helper, one per field, so removing or renaming a
 * field here breaks the item class, which refers to every one of them.
 */
package net.bralatro.crystallized.beds.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralatro.crystallized.beds.block.BlackFeetBlock;
import net.bralatro.crystallized.beds.block.BlackHeadBlock;
import net.bralatro.crystallized.beds.block.BlueFeetBlock;
import net.bralatro.crystallized.beds.block.BlueHeadBlock;
import net.bralatro.crystallized.beds.block.BrownFeetBlock;
import net.bralatro.crystallized.beds.block.BrownHeadBlock;
import net.bralatro.crystallized.beds.block.CyanFeetBlock;
import net.bralatro.crystallized.beds.block.CyanHeadBlock;
import net.bralatro.crystallized.beds.block.GrayFeetBlock;
import net.bralatro.crystallized.beds.block.GrayHeadBlock;
import net.bralatro.crystallized.beds.block.GreenFeetBlock;
import net.bralatro.crystallized.beds.block.GreenHeadBlock;
import net.bralatro.crystallized.beds.block.LightBlueFeetBlock;
import net.bralatro.crystallized.beds.block.LightBlueHeadBlock;
import net.bralatro.crystallized.beds.block.LightGrayFeetBlock;
import net.bralatro.crystallized.beds.block.LightGrayHeadBlock;
import net.bralatro.crystallized.beds.block.LimeFeetBlock;
import net.bralatro.crystallized.beds.block.LimeHeadBlock;
import net.bralatro.crystallized.beds.block.MagentaFeetBlock;
import net.bralatro.crystallized.beds.block.MagentaHeadBlock;
import net.bralatro.crystallized.beds.block.OrangeFeetBlock;
import net.bralatro.crystallized.beds.block.OrangeHeadBlock;
import net.bralatro.crystallized.beds.block.PinkFeetBlock;
import net.bralatro.crystallized.beds.block.PinkHeadBlock;
import net.bralatro.crystallized.beds.block.PurpleFeetBlock;
import net.bralatro.crystallized.beds.block.PurpleHeadBlock;
import net.bralatro.crystallized.beds.block.RedFeetBlock;
import net.bralatro.crystallized.beds.block.RedHeadBlock;
import net.bralatro.crystallized.beds.block.WhiteFeetBlock;
import net.bralatro.crystallized.beds.block.WhiteHeadBlock;
import net.bralatro.crystallized.beds.block.YellowFeetBlock;
import net.bralatro.crystallized.beds.block.YellowHeadBlock;

/**
 * Holds only static state; the fields are initialised in declaration order the first time the
 * class is touched, which happens when the item class reads these handles.
 */
public class CrystallizedBedsModBlocks {
	/**
	 * The namespace string becomes the namespace of every entry's id, so the next entry's id is
	 * crystallized_beds:red_feet. Entries are created only after REGISTRY has been registered with
	 * the mod event bus, and calling get() on any handle before the block registry event has run
	 * fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "crystallized_beds");
	/**
	 * Each supplier calls the block constructor with no arguments, so a block's properties come
	 * from its own class; the lambda form defers that construction from class loading to
	 * registration time.
	 */
	public static final RegistryObject<Block> RED_FEET = REGISTRY.register("red_feet", () -> new RedFeetBlock());
	/**
	 * Names must be unique within this register: a second register call with an existing name such
	 * as red_head is rejected by DeferredRegister, so every new colour needs fresh head and feet
	 * names.
	 */
	public static final RegistryObject<Block> RED_HEAD = REGISTRY.register("red_head", () -> new RedHeadBlock());
	public static final RegistryObject<Block> BLACK_HEAD = REGISTRY.register("black_head", () -> new BlackHeadBlock());
	public static final RegistryObject<Block> BLACK_FEET = REGISTRY.register("black_feet", () -> new BlackFeetBlock());
	public static final RegistryObject<Block> BROWN_FEET = REGISTRY.register("brown_feet", () -> new BrownFeetBlock());
	public static final RegistryObject<Block> BROWN_HEAD = REGISTRY.register("brown_head", () -> new BrownHeadBlock());
	public static final RegistryObject<Block> CYAN_HEAD = REGISTRY.register("cyan_head", () -> new CyanHeadBlock());
	public static final RegistryObject<Block> CYAN_FEET = REGISTRY.register("cyan_feet", () -> new CyanFeetBlock());
	public static final RegistryObject<Block> GRAY_HEAD = REGISTRY.register("gray_head", () -> new GrayHeadBlock());
	public static final RegistryObject<Block> GRAY_FEET = REGISTRY.register("gray_feet", () -> new GrayFeetBlock());
	public static final RegistryObject<Block> GREEN_HEAD = REGISTRY.register("green_head", () -> new GreenHeadBlock());
	public static final RegistryObject<Block> GREEN_FEET = REGISTRY.register("green_feet", () -> new GreenFeetBlock());
	public static final RegistryObject<Block> LIGHT_BLUE_HEAD = REGISTRY.register("light_blue_head", () -> new LightBlueHeadBlock());
	public static final RegistryObject<Block> LIGHT_BLUE_FEET = REGISTRY.register("light_blue_feet", () -> new LightBlueFeetBlock());
	public static final RegistryObject<Block> LIGHT_GRAY_HEAD = REGISTRY.register("light_gray_head", () -> new LightGrayHeadBlock());
	public static final RegistryObject<Block> LIGHT_GRAY_FEET = REGISTRY.register("light_gray_feet", () -> new LightGrayFeetBlock());
	public static final RegistryObject<Block> LIME_HEAD = REGISTRY.register("lime_head", () -> new LimeHeadBlock());
	public static final RegistryObject<Block> LIME_FEET = REGISTRY.register("lime_feet", () -> new LimeFeetBlock());
	public static final RegistryObject<Block> MAGENTA_HEAD = REGISTRY.register("magenta_head", () -> new MagentaHeadBlock());
	public static final RegistryObject<Block> MAGENTA_FEET = REGISTRY.register("magenta_feet", () -> new MagentaFeetBlock());
	public static final RegistryObject<Block> ORANGE_HEAD = REGISTRY.register("orange_head", () -> new OrangeHeadBlock());
	public static final RegistryObject<Block> ORANGE_FEET = REGISTRY.register("orange_feet", () -> new OrangeFeetBlock());
	public static final RegistryObject<Block> PINK_HEAD = REGISTRY.register("pink_head", () -> new PinkHeadBlock());
	public static final RegistryObject<Block> PINK_FEET = REGISTRY.register("pink_feet", () -> new PinkFeetBlock());
	public static final RegistryObject<Block> PURPLE_HEAD = REGISTRY.register("purple_head", () -> new PurpleHeadBlock());
	public static final RegistryObject<Block> PURPLE_FEET = REGISTRY.register("purple_feet", () -> new PurpleFeetBlock());
	public static final RegistryObject<Block> WHITE_HEAD = REGISTRY.register("white_head", () -> new WhiteHeadBlock());
	public static final RegistryObject<Block> WHITE_FEET = REGISTRY.register("white_feet", () -> new WhiteFeetBlock());
	public static final RegistryObject<Block> YELLOW_HEAD = REGISTRY.register("yellow_head", () -> new YellowHeadBlock());
	public static final RegistryObject<Block> YELLOW_FEET = REGISTRY.register("yellow_feet", () -> new YellowFeetBlock());
	/**
	 * Declaration order sets only the order in which entries are queued; nothing in this class
	 * links a head to its feet beyond the shared colour prefix in names and fields.
	 */
	public static final RegistryObject<Block> BLUE_HEAD = REGISTRY.register("blue_head", () -> new BlueHeadBlock());
	public static final RegistryObject<Block> BLUE_FEET = REGISTRY.register("blue_feet", () -> new BlueFeetBlock());
}
