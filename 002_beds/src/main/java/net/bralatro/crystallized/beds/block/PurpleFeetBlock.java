/*
 * Defines the foot half of the purple crystallized bed as a block with a single FACING property,
 * which selects one of four hand-written sets of boxes for its shape. Rotation and mirroring
 * change only that property. Once placed, the block schedules a tick of itself one tick ahead, and
 * each tick runs BedTimerProcedure and then schedules the next. When a player breaks it or an
 * explosion destroys it, the position goes to PurpleFeetDestroyedProcedure. Interaction goes to
 * AllCrystallizedBedFeetOnBlockRightClickedProcedure, and both the clone item and the fallback
 * drop are the purple bed item.
 */
package net.bralatro.crystallized.beds.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModItems;
import net.bralatro.crystallized.beds.procedures.AllCrystallizedBedFeetOnBlockRightClickedProcedure;
import net.bralatro.crystallized.beds.procedures.BedTimerProcedure;
import net.bralatro.crystallized.beds.procedures.PurpleFeetDestroyedProcedure;

public class PurpleFeetBlock extends Block {
	/**
	 * Reuses the library's direction property instead of making a new one, so states of this block
	 * carry the same FACING key that other code reading that property expects.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	/**
	 * The property chain sets a bass note-block instrument, a sound type and two float strength
	 * values. PushReaction.BLOCK stops pistons from moving the block, and the final predicate
	 * answers false for every state and position.
	 */
	public PurpleFeetBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f)

				.m_60955_().m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// Every state this block hands out before placement, such as the default state used by
		// getCloneItemStack callers, starts facing NORTH.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns the same shape from Shapes for every state, position and context, so this shape
	 * ignores FACING even though the other shape method depends on it.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Each case joins nine boxes given as minimum then maximum x, y, z in the 0 to 16 range. Each
	 * case is the NORTH set turned a quarter-turn about the vertical axis. For example, the NORTH
	 * leg box (1,0,1)-(4,4,4) maps x to 16 minus z and z to x, which gives the EAST leg box
	 * (12,0,1)-(15,4,4). The default branch covers every FACING value other than NORTH, EAST and
	 * WEST.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(1, 0, 1, 4, 4, 4), m_49796_(12, 0, 1, 15, 4, 4), m_49796_(1, 4, 1, 15, 10, 16),
					m_49796_(0, 3, 0, 1, 8, 16), m_49796_(0, 6, 0, 1, 8, 14), m_49796_(15, 3, 0, 16, 8, 16), m_49796_(1, 3, 0, 15, 8, 1),
					m_49796_(2, 10, 3, 14, 12, 16), m_49796_(3, 11, 3, 13, 12, 16));
			case EAST -> Shapes.m_83124_(m_49796_(12, 0, 1, 15, 4, 4), m_49796_(12, 0, 12, 15, 4, 15), m_49796_(0, 4, 1, 15, 10, 15),
					m_49796_(0, 3, 0, 16, 8, 1), m_49796_(2, 6, 0, 16, 8, 1), m_49796_(0, 3, 15, 16, 8, 16), m_49796_(15, 3, 1, 16, 8, 15),
					m_49796_(0, 10, 2, 13, 12, 14), m_49796_(0, 11, 3, 13, 12, 13));
			case WEST -> Shapes.m_83124_(m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 4, 1, 16, 10, 15),
					m_49796_(0, 3, 15, 16, 8, 16), m_49796_(0, 6, 15, 14, 8, 16), m_49796_(0, 3, 0, 16, 8, 1), m_49796_(0, 3, 1, 1, 8, 15),
					m_49796_(3, 10, 2, 16, 12, 14), m_49796_(3, 11, 3, 16, 12, 13));
			default -> Shapes.m_83124_(m_49796_(12, 0, 12, 15, 4, 15), m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 4, 0, 15, 10, 15),
					m_49796_(15, 3, 0, 16, 8, 16), m_49796_(15, 6, 2, 16, 8, 16), m_49796_(0, 3, 0, 1, 8, 16), m_49796_(1, 3, 15, 15, 8, 16),
					m_49796_(2, 10, 0, 14, 12, 13), m_49796_(3, 11, 0, 13, 12, 13));
		};
	}

	/**
	 * FACING must be added here, otherwise the constructor's and placement's calls that set FACING
	 * would fail because the state has no such property.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is not taken straight from the placement context; the direction read from the
		// context is first passed through m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * The mirror is turned into a rotation for the current facing and then applied through the
	 * state, so FACING is the only value that can change, just as in the rotation method above.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Returns the whole bed item rather than a block item for this half, and it does so for every
	 * facing and hit position.
	 */
	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(CrystallizedBedsModItems.PURPLE_CRYSTALLIZED_BED.get());
	}

	/**
	 * The bed item is used only as a fallback. If the loot from the superclass contains anything,
	 * that list is returned unchanged; only an empty list is replaced by exactly one purple bed
	 * item.
	 */
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.PURPLE_CRYSTALLIZED_BED.get()));
	}

	/**
	 * Starts the self-scheduling chain. Without this first scheduled tick, the tick method below
	 * would never run and BedTimerProcedure would not be called from this block.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure gets only the level, not this position. Every placed feet or head block of
		// this kind calls it on its own, so a level with one of each calls it twice per tick.
		BedTimerProcedure.execute(world);
		// schedule the next tick so the timer runs every tick
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The superclass result is captured first and returned unchanged. The destroyed procedure
		// runs whatever that result was.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		PurpleFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		// The explosion path calls the same procedure as player breaking, so either way of removal
		// passes the same x, y, z to it.
		super.m_7592_(world, pos, explosion);
		PurpleFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded. The method always reports SUCCESS, after passing the
		// block coordinates and the player to the shared interaction procedure.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
