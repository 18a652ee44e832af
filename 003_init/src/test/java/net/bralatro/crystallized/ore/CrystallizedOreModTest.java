/*
 * Loads the mod through ModLoader once, then checks the result through the game's registries and a
 * server level. The crystal ore block and its block item must be registered and linked in both
 * directions. The crystal and the ore must each appear in exactly one of four checked creative
 * tabs, as the only item there. An ore placed from its item onto another ore must break into one
 * crystal. The helpers item and tab look up an item by id and list a tab's display items.
 */
package net.bralatro.crystallized.ore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class CrystallizedOreModTest {
	@BeforeAll
	static void load() {
		// @BeforeAll runs once for the class, and this assertion fails the whole class unless
		// exactly this one mod id is reported as loaded.
		assertEquals(List.of("crystallized_ore"), ModLoader.loadMods());
	}

	private static Item item(String id) {
		// Ids are full "namespace:path" strings, as in "crystallized_ore:crystal".
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
		// Looks the tab up by its key's m_135782_ location and maps each display stack to its item
		// with m_41720_. Stack counts are therefore ignored, and the order is kept.
		return ForgeRegistry.of(Registries.f_279569_).getValue(key.m_135782_()).getDisplayItems().stream().map(ItemStack::m_41720_).toList();
	}

	@Test
	void loadingRegistersTheOreBlockItsItemAndTheCrystal() {
		Block ore = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crystallized_ore:crystal_ore"));
		// Pattern matching binds blockItem, so one assertion checks both the type and that
		// m_40614_ returns the registered ore block.
		assertTrue(item("crystallized_ore:crystal_ore") instanceof BlockItem blockItem && blockItem.m_40614_() == ore);
		// Checks the link the other way: the block's m_5456_ must be the very same item object.
		assertSame(ore.m_5456_(), item("crystallized_ore:crystal_ore"));
		assertTrue(item("crystallized_ore:crystal") != null);
	}

	@Test
	void theCrystalIsAnIngredientAndTheOreANaturalBlock() {
		// Compares whole lists, so each tab must hold the expected items and nothing else.
		assertEquals(List.of(item("crystallized_ore:crystal")), tab(CreativeModeTabs.f_256968_));
		assertEquals(List.of(item("crystallized_ore:crystal_ore")), tab(CreativeModeTabs.f_256776_));
		assertEquals(List.of(), tab(CreativeModeTabs.f_256725_));
		assertEquals(List.of(), tab(CreativeModeTabs.f_256791_));
	}

	@Test
	void orePlacedFromItsItemStandsAboveAndBreaksIntoOneCrystal() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		Block ore = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crystallized_ore:crystal_ore"));
		BlockPos floor = new BlockPos(0, 0, 0);
		// The floor block is set directly; the block under test is the one placed on top of it.
		level.m_7731_(floor, ore.m_49966_(), 3);
		// The hit is on the top face (Direction.UP) at the middle of the floor block, so placement
		// is expected at (0, 1, 0).
		BlockHitResult top = new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, floor, false);
		player.f_8941_.m_7179_(player, level, new ItemStack(item("crystallized_ore:crystal_ore")), InteractionHand.MAIN_HAND, top);
		BlockPos above = new BlockPos(0, 1, 0);
		assertSame(ore, level.m_8055_(above).m_60734_());

		// Breaks the placed block through the player's f_8941_, the same object used for placing
		// it.
		player.f_8941_.m_9280_(above);
		assertTrue(level.m_8055_(above).m_60795_());
		List<String> drops = new ArrayList<>();
		// Collects every ItemEntity in the level as its stack's toString, for example "1
		// crystallized_ore:crystal" for a one-item stack; other entities are skipped.
		for (Entity entity : level.m_8583_())
			if (entity instanceof ItemEntity drop)
				drops.add(drop.m_32055_().toString());
		// Exactly one drop with a count of 1, matching the one-crystal list that
		// CrystalOreBlock.m_49635_ can return.
		assertEquals(List.of("1 crystallized_ore:crystal"), drops);
	}
}
