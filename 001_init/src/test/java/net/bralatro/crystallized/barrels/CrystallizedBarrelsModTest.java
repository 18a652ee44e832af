/*
 * Runs the mod inside a world created fresh for each test. A stone block supports a barrel at
 * BARREL, placed by using the barrel item on the stone's top face. The barrel is opened by
 * right-clicking it with an empty hand. Helpers place, open and drops change the instance's level
 * and player, so the loops build a new level and player for each colour. The tests check the
 * creative tab order, the per-colour block entity types, saving and loading, the menu and screen,
 * shift-click moves, breaking and replacement.
 */
package net.bralatro.crystallized.barrels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.bralatro.crystallized.barrels.client.gui.CrystallizedBarrelGuiScreen;
import net.bralatro.crystallized.barrels.world.inventory.CrystallizedBarrelGuiMenu;

class CrystallizedBarrelsModTest {
    /**
     * The sixteen colours in the exact order the tab must list them. Two tests also loop over this
     * list.
     */
    static final List<String> COLOURS = List.of("white", "light_gray", "gray", "black", "brown", "red", "orange", "yellow", "lime", "green",
            "cyan", "light_blue", "blue", "purple", "magenta", "pink");
    /**
     * A plain block that supports the barrel and also takes its place in the replacement test.
     */
    static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
    /**
     * The barrel goes at y 1 so that it sits on the stone placed just below at y 0.
     */
    static final BlockPos BARREL = new BlockPos(0, 1, 0);

    /**
     * JUnit 5 makes a new instance for each test method, so every test starts from a new level and
     * player.
     */
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() {
        // Runs once, before all tests, and requires that exactly this one mod id was loaded.
        assertEquals(List.of("crystallized_barrels"), ModLoader.loadMods());
    }

    static Item barrel(String colour) {
        // Builds the item id from the colour, so "light_blue" looks up
        // light_blue_crystallized_barrel.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("crystallized_barrels", colour + "_crystallized_barrel"));
    }

    static BlockHitResult top(BlockPos pos) {
        // Aims at the centre of the top face. For the stone at (0,0,0) that is (0.5, 1, 0.5), so
        // an item placed there lands in the block above.
        return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
    }

    Container place(String colour) {
        level.m_8834_(player);
        level.m_7731_(BARREL.m_121945_(Direction.DOWN), STONE.m_49966_(), 3);
        // Uses a single barrel item on the stone. The result is whatever block entity then sits at
        // BARREL, cast to Container.
        player.f_8941_.m_7179_(player, level, new ItemStack(barrel(colour)), InteractionHand.MAIN_HAND, top(BARREL.m_121945_(Direction.DOWN)));
        return (Container) level.m_7702_(BARREL);
    }

    AbstractContainerMenu open() {
        // An empty hand right-clicks the barrel's top, and the method returns whatever menu the
        // player then has in f_36096_.
        player.f_8941_.m_7179_(player, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, top(BARREL));
        return player.f_36096_;
    }

    List<String> drops() {
        List<String> drops = new ArrayList<>();
        // Each dropped stack is recorded as its string form, in the order the level returns its
        // entities, for example "7 crystallized_barrels:red_crystallized_barrel".
        for (Entity entity : level.m_8583_())
            if (entity instanceof ItemEntity item)
                drops.add(item.m_32055_().toString());
        return drops;
    }

    @Test
    void functionalBlocksTabListsTheSixteenBarrelsInOrder() {
        // Reads the display items of the tab keyed by CreativeModeTabs.f_256791_ and keeps only
        // their items, so stack counts are ignored.
        List<Item> tab = ForgeRegistry.of(Registries.f_279569_).getValue(CreativeModeTabs.f_256791_.m_135782_()).getDisplayItems().stream()
                .map(ItemStack::m_41720_).toList();
        assertEquals(COLOURS.stream().map(CrystallizedBarrelsModTest::barrel).toList(), tab);
    }

    @Test
    void eachBarrelHoldsItsOwnBlockEntityWhoseItemsOutliveSavingAndLoading() {
        for (String colour : COLOURS) {
            // A new level for each colour, because the previous barrel would otherwise still
            // occupy BARREL.
            level = new ServerLevel();
            player = new ServerPlayer(level);
            Container container = place(colour);
            BlockEntity blockEntity = (BlockEntity) container;
            // Each colour must be registered under its own block entity type id.
            assertEquals(new ResourceLocation("crystallized_barrels", colour + "_crystallized_barrel"),
                    ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(blockEntity.m_58903_()));
            assertEquals(27, container.m_6643_());
            for (int slot = 0; slot < 27; slot++)
                assertTrue(container.m_8020_(slot).m_41619_());
            // Uses slot 26, the last one, so the save round trip covers the top of the slot range.
            container.m_6836_(26, new ItemStack(barrel("red"), 3));

            // Builds a separate block entity from the saved tag with the same block state and
            // position.
            BlockEntity loaded = BlockEntity.m_155241_(BARREL, blockEntity.m_58900_(), blockEntity.m_187481_());
            assertSame(blockEntity.m_58903_(), loaded.m_58903_());
            // The colour is passed as the failure message, so a failure names the barrel that lost
            // its items.
            assertEquals("3 crystallized_barrels:red_crystallized_barrel", ((Container) loaded).m_8020_(26).toString(), colour);
        }
    }

    @Test
    void rightClickOpensTheMenuAndScreenOverTheBarrelAndThePlayer() {
        Container container = place("cyan");
        AbstractContainerMenu menu = open();
        assertTrue(menu instanceof CrystallizedBarrelGuiMenu);
        // 27 barrel slots plus 27 inventory slots plus 9 hotbar slots.
        assertEquals(63, menu.f_38839_.size());
        CrystallizedBarrelGuiScreen screen = (CrystallizedBarrelGuiScreen) Minecraft.m_91087_().f_91080_;
        assertEquals("Cyan Crystallized Barrel", screen.m_96636_().getString());
        assertEquals(63, screen.m_6262_().f_38839_.size());
        // The first element drawn in the frame has to be the background at the screen offsets,
        // with the size set in the screen's constructor.
        assertEquals("texture crystallized_barrels:textures/screens/crystallized_barrel_gui.png at 125,37 size 176x166",
                Minecraft.m_91087_().lastFrame().drawn().get(0));

        // Menu slot 4 is barrel slot 4. Writing through it must be visible both in the container
        // and in the screen's menu.
        menu.m_38853_(4).m_5852_(new ItemStack(barrel("red"), 2));
        assertEquals("2 crystallized_barrels:red_crystallized_barrel", container.m_8020_(4).toString());
        assertEquals("2 crystallized_barrels:red_crystallized_barrel", screen.m_6262_().m_38853_(4).m_7993_().toString());
    }

    @Test
    void shiftClickMovesStacksBetweenBarrelAndPlayerAndAFullSideKeepsTheRest() {
        Container container = place("lime");
        AbstractContainerMenu menu = open();
        Item item = barrel("red");
        container.m_6836_(0, new ItemStack(item, 10));
        // Menu slot 0 is in the barrel, so the stack goes to the player side, which fills from
        // menu slot 62. That is hotbar column 8, inventory index 8.
        menu.m_7648_(player, 0);
        assertTrue(container.m_8020_(0).m_41619_());
        assertEquals("10 crystallized_barrels:red_crystallized_barrel", player.m_150109_().m_8020_(8).toString());

        // Menu slot 62 is on the player side, so the stack goes to the barrel, which fills from
        // slot 0.
        menu.m_7648_(player, 62);
        assertEquals("10 crystallized_barrels:red_crystallized_barrel", container.m_8020_(0).toString());
        assertTrue(player.m_150109_().m_8020_(8).m_41619_());

        for (int slot = 0; slot < 27; slot++)
            container.m_6836_(slot, new ItemStack(item, slot == 5 ? 60 : 64));
        player.m_150109_().m_6836_(0, new ItemStack(item, 10));
        // Menu slot 54 is hotbar column 0, inventory index 0. Of its 10 items, 4 fill barrel slot
        // 5 up to 64 and 6 stay behind.
        menu.m_7648_(player, 54);
        assertEquals(64, container.m_8020_(5).m_41613_());
        assertEquals(6, player.m_150109_().m_8020_(0).m_41613_());
    }

    @Test
    void breakingABarrelDropsItsItemsAndItselfAndClosesItsMenu() {
        Container container = place("magenta");
        open();
        container.m_6836_(3, new ItemStack(barrel("red"), 7));
        player.f_8941_.m_9280_(BARREL);
        // The drop order is the contents first, then the barrel item itself.
        assertEquals(List.of("7 crystallized_barrels:red_crystallized_barrel", "1 crystallized_barrels:magenta_crystallized_barrel"), drops());
        assertNull(level.m_7702_(BARREL));
        // Ticks the level once with an always-true condition, after which the player must no
        // longer have a menu open.
        level.m_8793_(() -> true);
        assertNull(player.f_36096_);

        // The second half checks that an empty barrel drops only itself.
        level = new ServerLevel();
        player = new ServerPlayer(level);
        place("white");
        player.f_8941_.m_9280_(BARREL);
        assertEquals(List.of("1 crystallized_barrels:white_crystallized_barrel"), drops());
    }

    @Test
    void aBarrelReplacedByAnotherBlockDropsItsItemsAndLosesItsBlockEntity() {
        for (String colour : COLOURS) {
            level = new ServerLevel();
            player = new ServerPlayer(level);
            place(colour).m_6836_(3, new ItemStack(barrel("red"), 7));
            // Puts stone directly over the barrel instead of breaking it. The contents drop but
            // the barrel item does not, and no block entity remains.
            level.m_7731_(BARREL, STONE.m_49966_(), 3);
            assertEquals(List.of("7 crystallized_barrels:red_crystallized_barrel"), drops(), colour);
            assertNull(level.m_7702_(BARREL), colour);
        }
    }
}
