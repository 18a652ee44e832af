package net.bralatro.crystallized.beds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class CrystallizedBedsModTest {
	/**
	 * The order matters: the coloured-blocks tab must list the bed items in exactly this order.
	 */
	static final List<String> COLOURS = List.of("white", "light_gray", "gray", "black", "brown", "red", "orange", "yellow", "lime", "green",
			"cyan", "light_blue", "blue", "purple", "magenta", "pink");
	static final List<Direction> HORIZONTAL = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	static final BlockPos CLICKED = new BlockPos(0, 0, 0);
	/**
	 * Any block other than f_50016_ satisfies the item procedures' floor check, so a plain block
	 * serves as the floor.
	 */
	static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());

	/**
	 * Loops below replace these with fresh ones so a bed from one iteration cannot block or feed
	 * the next.
	 */
	ServerLevel level = new ServerLevel();
	ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void load() {
		assertEquals(List.of("crystallized_beds"), ModLoader.loadMods());
	}

	static Block block(String colour, String half) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crystallized_beds", colour + "_" + half));
	}

	static Item bed(String colour) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("crystallized_beds", colour + "_crystallized_bed"));
	}

	static BlockHitResult top(BlockPos pos) {
		// Hits the top face at its centre. Pos (0,0,0) gives (0.5, 1, 0.5).
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
	}

	/** Floor at the clicked block and the cell beyond it, as the item procedures ask. */
	void floor(Direction facing) {
		for (BlockPos pos : List.of(CLICKED, CLICKED.m_121945_(facing)))
			level.m_7731_(pos, STONE.m_49966_(), 3);
	}

	void use(Item item, BlockPos pos, Direction facing) {
		// The player is turned to the facing first, because the item procedures read the player's
		// facing.
		player.m_146922_(facing.m_122435_());
		player.f_8941_.m_7179_(player, level, new ItemStack(item), InteractionHand.MAIN_HAND, top(pos));
	}

	BlockPos placeBed(String colour, Direction facing) {
		floor(facing);
		use(bed(colour), CLICKED, facing);
		// The feet sit one above the clicked block, and the head one further in the facing
		// direction.
		return CLICKED.m_121945_(Direction.UP);
	}

	List<String> drops() {
		List<String> drops = new ArrayList<>();
		for (Entity entity : level.m_8583_())
			if (entity instanceof ItemEntity item) {
				drops.add(item.m_32055_().toString());
				// Each collected item is discarded, so a later call counts only new drops.
				item.m_146870_();
			}
		return drops;
	}

	void assertHalf(String colour, String half, BlockPos pos, Direction facing) {
		BlockState state = level.m_8055_(pos);
		assertSame(block(colour, half), state.m_60734_(), colour + " " + half + " at " + pos);
		assertEquals(facing, state.m_61143_(HorizontalDirectionalBlock.f_54117_), colour + " " + half + " facing");
	}

	@Test
	void colouredBlocksTabListsTheSixteenBedsInOrder() {
		List<Item> tab = ForgeRegistry.of(Registries.f_279569_).getValue(CreativeModeTabs.f_256725_.m_135782_()).getDisplayItems().stream()
				.map(ItemStack::m_41720_).toList();
		assertEquals(COLOURS.stream().map(CrystallizedBedsModTest::bed).toList(), tab);
	}

	@Test
	void bedItemPlacesFeetAboveAndHeadBeyondBothFacingBack() {
		for (String colour : COLOURS)
			for (Direction facing : HORIZONTAL) {
				level = new ServerLevel();
				player = new ServerPlayer(level);
				BlockPos feet = placeBed(colour, facing);
				assertHalf(colour, "feet", feet, facing.m_122424_());
				assertHalf(colour, "head", feet.m_121945_(facing), facing.m_122424_());
			}
	}

	@Test
	void bedItemPlacesNothingOnABlockedOrUnsupportedSpotOrWithoutAPlayer() {
		for (String colour : COLOURS) {
			level = new ServerLevel();
			player = new ServerPlayer(level);
			floor(Direction.NORTH);
			// First case: the head cell is occupied, so nothing may be placed.
			BlockPos headCell = new BlockPos(0, 1, -1);
			level.m_7731_(headCell, STONE.m_49966_(), 3);
			use(bed(colour), CLICKED, Direction.NORTH);
			assertTrue(level.m_8055_(new BlockPos(0, 1, 0)).m_60795_(), colour + " over a blocked cell");

			// Second case: the head cell is free, but the cell beyond the clicked one is emptied
			// with support one lower. The missing floor alone must stop placement.
			level.m_7731_(headCell, Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(new BlockPos(0, 0, -1), Blocks.f_50016_.m_49966_(), 3);
			for (BlockPos below : List.of(new BlockPos(0, -1, 0), new BlockPos(0, -1, -1)))
				level.m_7731_(below, STONE.m_49966_(), 3);
			use(bed(colour), CLICKED, Direction.NORTH);
			assertTrue(level.m_8055_(new BlockPos(0, 1, 0)).m_60795_(), colour + " at a ledge, head over air");

			// Floor restored so the only difference in the third case is the null player.
			floor(Direction.NORTH);
			bed(colour).m_6225_(new UseOnContext(level, null, InteractionHand.MAIN_HAND, new ItemStack(bed(colour)), top(CLICKED)));
			assertTrue(level.m_8055_(new BlockPos(0, 1, 0)).m_60795_(), colour + " without a player");
		}
	}

	@Test
	void breakingEitherHalfRemovesItsPartnerAndDropsOneBedItem() {
		for (String colour : COLOURS)
			for (Direction facing : HORIZONTAL)
				for (boolean head : List.of(false, true))
					for (boolean explode : List.of(false, true)) {
						level = new ServerLevel();
						player = new ServerPlayer(level);
						BlockPos feet = placeBed(colour, facing);
						BlockPos broken = head ? feet.m_121945_(facing) : feet;
						BlockState state = level.m_8055_(broken);
						// Picking either half must give the bed item, not the half's own block.
						assertEquals(new ItemStack(bed(colour)).toString(),
								state.m_60734_().getCloneItemStack(state, top(broken), level, broken, player).toString());
						if (explode)
							new Explosion(level, null, broken.m_123341_() + 0.5, broken.m_123342_() + 0.5, broken.m_123343_() + 0.5).m_46075_(true);
						else
							player.f_8941_.m_9280_(broken);
						String what = colour + " facing " + facing + (head ? " head" : " feet") + (explode ? " exploded" : " broken");
						// Whether mined or exploded, both halves must be gone and exactly one bed
						// item must drop.
						assertTrue(level.m_8055_(feet).m_60795_() && level.m_8055_(feet.m_121945_(facing)).m_60795_(), what);
						assertEquals(List.of("1 crystallized_beds:" + colour + "_crystallized_bed"), drops(), what);
					}
	}

	@Test
	void breakingAHalfLeavesAHeadOfAnotherBedFacingAnotherWay() {
		for (String colour : COLOURS) {
			level = new ServerLevel();
			BlockPos feet = new BlockPos(0, 1, 0);
			// Feet facing SOUTH have their partner cell at z-1. The head placed there faces EAST,
			// so it is not the partner and must survive the explosion.
			level.m_7731_(feet, block(colour, "feet").m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH), 3);
			BlockPos other = new BlockPos(0, 1, -1);
			level.m_7731_(other, block(colour, "head").m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), 3);
			new Explosion(level, null, 0.5, 1.5, 0.5).m_46075_(true);
			assertSame(block(colour, "head"), level.m_8055_(other).m_60734_(), colour);
		}
	}

	@Test
	void breakingAHeadRemovesItsOwnFeetButNotTheFeetOfOtherBedsBesideIt() {
		BlockPos head = new BlockPos(0, 1, 0);
		for (String colour : COLOURS)
			for (boolean explode : List.of(false, true))
				for (boolean alone : List.of(false, true)) {
					level = new ServerLevel();
					player = new ServerPlayer(level);
					// unless the head is alone its own feet lie WEST; the feet of other beds face away from it
					for (Direction side : HORIZONTAL)
						level.m_7731_(head.m_121945_(side), block(colour, "feet").m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_,
								side == Direction.WEST && !alone ? side : side.m_122424_()), 3);
					level.m_7731_(head, block(colour, "head").m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.WEST), 3);
					if (explode)
						new Explosion(level, null, 0.5, 1.5, 0.5).m_46075_(true);
					else
						player.f_8941_.m_9280_(head);
					for (Direction side : HORIZONTAL)
						assertEquals(side == Direction.WEST && !alone, level.m_8055_(head.m_121945_(side)).m_60795_(),
								colour + " " + side + (alone ? " alone" : "") + (explode ? " exploded" : " broken"));
				}
	}

	@Test
	void halfFromItsOwnBlockItemFacesThePlayerAndItsOutlineTurnsWithIt() {
		for (String colour : COLOURS)
			for (String half : List.of("feet", "head")) {
				Block block = block(colour, half);
				level = new ServerLevel();
				level.m_7731_(CLICKED, STONE.m_49966_(), 3);
				use(block.m_5456_(), CLICKED, Direction.EAST);
				assertHalf(colour, half, new BlockPos(0, 1, 0), Direction.WEST);

				BlockState north = block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH);
				// Rotation and both mirrors must carry the facing: NORTH turned clockwise is EAST,
				// and so on.
				assertEquals(Direction.EAST, block.m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(HorizontalDirectionalBlock.f_54117_));
				assertEquals(Direction.SOUTH, block.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(HorizontalDirectionalBlock.f_54117_));
				assertEquals(Direction.WEST, block.m_6943_(north.m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), Mirror.FRONT_BACK)
						.m_61143_(HorizontalDirectionalBlock.f_54117_));
				for (Direction facing : HORIZONTAL) {
					Set<AABB> turned = new HashSet<>();
					for (AABB box : outline(block, facing))
						turned.add(new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_, 1 - box.f_82290_, box.f_82292_, box.f_82291_));
					assertEquals(new HashSet<>(outline(block, facing.m_122427_())), turned, colour + " " + half + " " + facing + " turned clockwise");
				}
			}
	}

	void click(ServerPlayer who, BlockPos pos) {
		who.f_8941_.m_7179_(who, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, top(pos));
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.m_8793_(() -> true);
	}

	@Test
	void atNightEitherHalfSetsTheRespawnPointAndTheNightIsSkipped100TicksLater() {
		// The player must be in the level for the sleep and skip logic to count them.
		level.m_8834_(player);
		BlockPos feet = placeBed("blue", Direction.NORTH);
		BlockPos head = feet.m_121945_(Direction.NORTH);
		level.m_8615_(13000);
		click(player, feet);
		assertEquals(feet, player.m_8961_());
		click(player, head);
		// A click on the head sets the respawn point to the head cell itself.
		assertEquals(head, player.m_8961_());
		tick(99);
		// One tick adds one to the time: 13000 + 99 = 13099, so there is no skip before the 100th
		// tick.
		assertEquals(13099, level.m_46468_());
		tick(1);
		// The skip jumps to the next multiple of 24000.
		assertEquals(24000, level.m_46468_());
		assertTrue(player.messages().isEmpty());
	}

	@Test
	void byDayOrWhileAPlayerIsAwakeTheNightStaysAndManyBedsSkipItOnce() {
		level.m_8834_(player);
		BlockPos feet = placeBed("red", Direction.EAST);
		level.m_7731_(new BlockPos(5, 1, 5), block("pink", "feet").m_49966_(), 3);
		level.m_7731_(new BlockPos(5, 1, 4), block("pink", "head").m_49966_(), 3);
		level.m_8615_(1000);
		click(player, feet);
		// A daytime click yields only the no_sleep message and sets no respawn point.
		assertEquals(List.of("block.minecraft.bed.no_sleep"), player.messages().stream().map(m -> m.getString()).toList());
		assertEquals(null, player.m_8961_());

		ServerPlayer awake = new ServerPlayer(level);
		level.m_8834_(awake);
		level.m_8615_(13000);
		click(player, feet);
		tick(200);
		// A second, awake player blocks the skip even after 200 ticks.
		assertEquals(13200, level.m_46468_());

		level.m_6907_().remove(awake);
		tick(1);
		// With that player gone the 100 ticks are long past, so the skip happens on the next tick.
		assertEquals(24000, level.m_46468_());
		level.m_8615_(37000);
		tick(200);
		// At 37000, 13000 into the next day, no new click means no skip. The earlier record and
		// the second bed did not skip it again.
		assertEquals(37200, level.m_46468_());
	}

	@Test
	void aRightClickSetsTheRespawnPointFrom12542To23459Only() {
		BlockPos feet = placeBed("lime", Direction.SOUTH);
		for (long time : List.of(12541L, 23460L, 12542L, 23459L)) {
			ServerPlayer sleeper = new ServerPlayer(level);
			level.m_8615_(time);
			click(sleeper, feet);
			// The window 12542 to 23459 is inclusive at both ends; one tick outside either end is
			// refused.
			boolean night = time == 12542 || time == 23459;
			assertEquals(night ? feet : null, sleeper.m_8961_(), "at " + time);
			assertEquals(night ? List.of() : List.of("block.minecraft.bed.no_sleep"), sleeper.messages().stream().map(m -> m.getString()).toList(),
					"at " + time);
		}
	}

	@Test
	void aRecordLeftFromANightThatEndedWithoutASkipIsClearedByDay() {
		level.m_8834_(player);
		BlockPos feet = placeBed("green", Direction.WEST);
		level.m_8615_(23400);
		click(player, feet);
		tick(100);
		level.m_8615_(37000);
		tick(200);
		assertEquals(37200, level.m_46468_());
		// After the old record stayed unused through the day, a fresh click must still skip after
		// 100 ticks, to 48000.
		click(player, feet);
		tick(100);
		assertEquals(48000, level.m_46468_());
	}

	@Test
	void aLevelWithoutPlayersKeepsItsNight() {
		placeBed("white", Direction.SOUTH);
		level.m_8615_(13000);
		tick(200);
		assertEquals(13200, level.m_46468_());
	}

	static List<AABB> outline(Block block, Direction facing) {
		BlockState state = block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
		// The getter and context are null, so the outline may depend only on the state.
		return block.m_5940_(state, null, BlockPos.m_274561_(0, 0, 0), null).m_83299_();
	}
}
