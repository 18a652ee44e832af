/*
 * Declares the sixteen colored crystallized barrel blocks as deferred registry entries in the
 * crystallized_barrels namespace. Each entry is a supplier that constructs its own block class
 * only when the block registry is filled. The RegistryObject fields are the handles that the block
 * entity, item and tab classes read through get(). These registry names are reused as item names
 * and are repeated by hand for the block entity types, so a rename here must be matched there.
 */
package net.bralatro.crystallized.barrels.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralatro.crystallized.barrels.block.BlackCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.BlueCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.BrownCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.CyanCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.GrayCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.GreenCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.LightBlueCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.LightGrayCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.LimeCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.MagentaCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.OrangeCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.PinkCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.PurpleCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.RedCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.WhiteCrystallizedBarrelBlock;
import net.bralatro.crystallized.barrels.block.YellowCrystallizedBarrelBlock;

public class CrystallizedBarrelsModBlocks {
    /**
     * This field must stay above the entries, because static initializers run in order and each
     * entry calls REGISTRY.register. Nothing is created until this register is attached to the mod
     * event bus and the block registry event fires.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "crystallized_barrels");
    /**
     * The lambda defers the constructor call until the registry event, instead of building the
     * block at class load. Names must be unique within this DeferredRegister, because registering
     * a duplicate name is rejected.
     */
    public static final RegistryObject<Block> WHITE_CRYSTALLIZED_BARREL = REGISTRY.register("white_crystallized_barrel",
            () -> new WhiteCrystallizedBarrelBlock());
    public static final RegistryObject<Block> LIGHT_GRAY_CRYSTALLIZED_BARREL = REGISTRY.register("light_gray_crystallized_barrel",
            () -> new LightGrayCrystallizedBarrelBlock());
    public static final RegistryObject<Block> GRAY_CRYSTALLIZED_BARREL = REGISTRY.register("gray_crystallized_barrel",
            () -> new GrayCrystallizedBarrelBlock());
    public static final RegistryObject<Block> BLACK_CRYSTALLIZED_BARREL = REGISTRY.register("black_crystallized_barrel",
            () -> new BlackCrystallizedBarrelBlock());
    public static final RegistryObject<Block> BROWN_CRYSTALLIZED_BARREL = REGISTRY.register("brown_crystallized_barrel",
            () -> new BrownCrystallizedBarrelBlock());
    public static final RegistryObject<Block> RED_CRYSTALLIZED_BARREL = REGISTRY.register("red_crystallized_barrel",
            () -> new RedCrystallizedBarrelBlock());
    public static final RegistryObject<Block> ORANGE_CRYSTALLIZED_BARREL = REGISTRY.register("orange_crystallized_barrel",
            () -> new OrangeCrystallizedBarrelBlock());
    public static final RegistryObject<Block> YELLOW_CRYSTALLIZED_BARREL = REGISTRY.register("yellow_crystallized_barrel",
            () -> new YellowCrystallizedBarrelBlock());
    public static final RegistryObject<Block> LIME_CRYSTALLIZED_BARREL = REGISTRY.register("lime_crystallized_barrel",
            () -> new LimeCrystallizedBarrelBlock());
    public static final RegistryObject<Block> GREEN_CRYSTALLIZED_BARREL = REGISTRY.register("green_crystallized_barrel",
            () -> new GreenCrystallizedBarrelBlock());
    public static final RegistryObject<Block> CYAN_CRYSTALLIZED_BARREL = REGISTRY.register("cyan_crystallized_barrel",
            () -> new CyanCrystallizedBarrelBlock());
    public static final RegistryObject<Block> LIGHT_BLUE_CRYSTALLIZED_BARREL = REGISTRY.register("light_blue_crystallized_barrel",
            () -> new LightBlueCrystallizedBarrelBlock());
    public static final RegistryObject<Block> BLUE_CRYSTALLIZED_BARREL = REGISTRY.register("blue_crystallized_barrel",
            () -> new BlueCrystallizedBarrelBlock());
    public static final RegistryObject<Block> PURPLE_CRYSTALLIZED_BARREL = REGISTRY.register("purple_crystallized_barrel",
            () -> new PurpleCrystallizedBarrelBlock());
    public static final RegistryObject<Block> MAGENTA_CRYSTALLIZED_BARREL = REGISTRY.register("magenta_crystallized_barrel",
            () -> new MagentaCrystallizedBarrelBlock());
    /**
     * Pink is the last of the sixteen colors. Keeping the same white-to-pink order across the
     * block entity, item and tab classes makes the entries easy to match between files.
     */
    public static final RegistryObject<Block> PINK_CRYSTALLIZED_BARREL = REGISTRY.register("pink_crystallized_barrel",
            () -> new PinkCrystallizedBarrelBlock());
}
