/*
 * Gives each of the sixteen barrel blocks a BlockItem, so the blocks can be held, placed and
 * listed in creative tabs. Each field passes a block RegistryObject to the block helper. The
 * helper takes the item's registry name from the block's id and defers building the item until the
 * item registry fills.
 */
package net.bralatro.crystallized.barrels.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrystallizedBarrelsModItems {
    /**
     * Declared first so that the helper calls in the field initializers below find it already set.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "crystallized_barrels");
    public static final RegistryObject<Item> WHITE_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.WHITE_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> LIGHT_GRAY_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.LIGHT_GRAY_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> GRAY_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.GRAY_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> BLACK_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.BLACK_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> BROWN_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.BROWN_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> RED_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.RED_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> ORANGE_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.ORANGE_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> YELLOW_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.YELLOW_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> LIME_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.LIME_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> GREEN_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.GREEN_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> CYAN_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.CYAN_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> LIGHT_BLUE_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.LIGHT_BLUE_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> BLUE_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.BLUE_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> PURPLE_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.PURPLE_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> MAGENTA_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.MAGENTA_CRYSTALLIZED_BARREL);
    public static final RegistryObject<Item> PINK_CRYSTALLIZED_BARREL = block(CrystallizedBarrelsModBlocks.PINK_CRYSTALLIZED_BARREL);

    /**
     * The name comes from the block's id rather than a separate string literal, so an item's name
     * cannot drift away from its block's name.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // block.get() sits inside the supplier because the block exists only once the block
        // registry has filled, which happens before items are registered. Each item is built with
        // default Item.Properties.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
