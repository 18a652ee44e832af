/*
 * Registers one block entity type for each of the sixteen colored crystallized barrel blocks,
 * under the crystallized_barrels namespace. Each field passes three things to the private register
 * helper: a registry name, the matching block's RegistryObject from CrystallizedBarrelsModBlocks,
 * and a block entity constructor. The helper queues a deferred supplier on REGISTRY. The suppliers
 * run only when the block entity type registry is filled, so the blocks they reference must
 * already exist by then. Calling get() on any of these fields before that point fails.
 */
package net.bralatro.crystallized.barrels.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralatro.crystallized.barrels.block.entity.BlackCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.BlueCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.BrownCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.CyanCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.GrayCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.GreenCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.LightBlueCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.LightGrayCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.LimeCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.MagentaCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.OrangeCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.PinkCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.PurpleCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.RedCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.WhiteCrystallizedBarrelBlockEntity;
import net.bralatro.crystallized.barrels.block.entity.YellowCrystallizedBarrelBlockEntity;

public class CrystallizedBarrelsModBlockEntities {
    /**
     * This field must stay above the entries. Static fields initialize top to bottom, and every
     * register call below reads REGISTRY, which would still be null if it were declared later. No
     * entry is created until this DeferredRegister is attached to the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "crystallized_barrels");
    /**
     * Each entry pairs a name with the block of the same name in CrystallizedBarrelsModBlocks. For
     * example, "white_crystallized_barrel" binds WhiteCrystallizedBarrelBlockEntity to the white
     * barrel block, so that type is valid only on that one block. The sixteen entries follow the
     * same white-to-pink order used in the block, item and tab classes.
     */
    public static final RegistryObject<BlockEntityType<?>> WHITE_CRYSTALLIZED_BARREL = register("white_crystallized_barrel",
            CrystallizedBarrelsModBlocks.WHITE_CRYSTALLIZED_BARREL, WhiteCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> LIGHT_GRAY_CRYSTALLIZED_BARREL = register("light_gray_crystallized_barrel",
            CrystallizedBarrelsModBlocks.LIGHT_GRAY_CRYSTALLIZED_BARREL, LightGrayCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> GRAY_CRYSTALLIZED_BARREL = register("gray_crystallized_barrel",
            CrystallizedBarrelsModBlocks.GRAY_CRYSTALLIZED_BARREL, GrayCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> BLACK_CRYSTALLIZED_BARREL = register("black_crystallized_barrel",
            CrystallizedBarrelsModBlocks.BLACK_CRYSTALLIZED_BARREL, BlackCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> BROWN_CRYSTALLIZED_BARREL = register("brown_crystallized_barrel",
            CrystallizedBarrelsModBlocks.BROWN_CRYSTALLIZED_BARREL, BrownCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> RED_CRYSTALLIZED_BARREL = register("red_crystallized_barrel",
            CrystallizedBarrelsModBlocks.RED_CRYSTALLIZED_BARREL, RedCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> ORANGE_CRYSTALLIZED_BARREL = register("orange_crystallized_barrel",
            CrystallizedBarrelsModBlocks.ORANGE_CRYSTALLIZED_BARREL, OrangeCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> YELLOW_CRYSTALLIZED_BARREL = register("yellow_crystallized_barrel",
            CrystallizedBarrelsModBlocks.YELLOW_CRYSTALLIZED_BARREL, YellowCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> LIME_CRYSTALLIZED_BARREL = register("lime_crystallized_barrel",
            CrystallizedBarrelsModBlocks.LIME_CRYSTALLIZED_BARREL, LimeCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> GREEN_CRYSTALLIZED_BARREL = register("green_crystallized_barrel",
            CrystallizedBarrelsModBlocks.GREEN_CRYSTALLIZED_BARREL, GreenCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> CYAN_CRYSTALLIZED_BARREL = register("cyan_crystallized_barrel",
            CrystallizedBarrelsModBlocks.CYAN_CRYSTALLIZED_BARREL, CyanCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> LIGHT_BLUE_CRYSTALLIZED_BARREL = register("light_blue_crystallized_barrel",
            CrystallizedBarrelsModBlocks.LIGHT_BLUE_CRYSTALLIZED_BARREL, LightBlueCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> BLUE_CRYSTALLIZED_BARREL = register("blue_crystallized_barrel",
            CrystallizedBarrelsModBlocks.BLUE_CRYSTALLIZED_BARREL, BlueCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> PURPLE_CRYSTALLIZED_BARREL = register("purple_crystallized_barrel",
            CrystallizedBarrelsModBlocks.PURPLE_CRYSTALLIZED_BARREL, PurpleCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> MAGENTA_CRYSTALLIZED_BARREL = register("magenta_crystallized_barrel",
            CrystallizedBarrelsModBlocks.MAGENTA_CRYSTALLIZED_BARREL, MagentaCrystallizedBarrelBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> PINK_CRYSTALLIZED_BARREL = register("pink_crystallized_barrel",
            CrystallizedBarrelsModBlocks.PINK_CRYSTALLIZED_BARREL, PinkCrystallizedBarrelBlockEntity::new);

    /**
     * Construction is wrapped in a lambda so that block.get() runs during registration, not at
     * class load, when the block RegistryObject is still empty. The supplier is the constructor
     * the type uses to create each block entity instance. The wildcard types let every color share
     * this one helper.
     */
    private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
                                                               BlockEntityType.BlockEntitySupplier<?> supplier) {
        // The builder chain takes the constructor and the single valid block, and its final call,
        // given null, produces the BlockEntityType that the registry stores under registryname.
        return REGISTRY.register(registryname,
                () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
    }
}
