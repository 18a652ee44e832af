/*
 * Defines the foot half of the light gray crystallized bed as a block whose only state property is
 * FACING. Placement, rotation and mirroring all act on that one property, and the shape from
 * m_5940_ is picked per facing from a fixed set of boxes. After m_6807_ and on each m_213897_ run
 * the block issues m_186460_(pos, this, 1), and m_213897_ also calls BedTimerProcedure with its
 * level. Player and explosion destruction both go to LightGrayFeetDestroyedProcedure, and a right
 * click passes the position and player to the shared feet click procedure.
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
import net.bralatro.crystallized.beds.procedures.LightGrayFeetDestroyedProcedure;

public class LightGrayFeetBlock extends Block {
	/**
	 * Taken from HorizontalDirectionalBlock and the only property registered in m_7926_, so every
	 * BlockState of this block differs from the others by its FACING value alone.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public LightGrayFeetBlock() {
		// The lambda given to m_60924_ returns false for every state, getter and position. The
		// head block calls m_60978_(0.2f) where this calls m_60913_(1f, 10f); the rest of the
		// chain is the same.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_().m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// Registers the state with FACING set to NORTH as the starting state.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True for every state and position, with no dependence on FACING.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Fixed at 0 regardless of state or position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// One result for all facings, unlike m_5940_ below, which varies with FACING.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each m_49796_ takes two opposite corners as six coordinates on the 0 to 16 grid of one
		// block, and m_83124_ joins all of them. The EAST boxes are the NORTH ones turned by (x,
		// z) to (16 - z, x): the NORTH box spanning 1..4 on x and 1..4 on z becomes 12..15 by
		// 1..4, and the large 1..15 by 1..16 box becomes 0..15 by 1..15.
		return switch (state.m_61143_(FACING)) {
		case NORTH -> Shapes.m_83124_(m_49796_(1, 0, 1, 4, 4, 4), m_49796_(12, 0, 1, 15, 4, 4), m_49796_(1, 4, 1, 15, 10, 16), m_49796_(0, 3, 0, 1, 8, 16), m_49796_(0, 6, 0, 1, 8, 14), m_49796_(15, 3, 0, 16, 8, 16),
				m_49796_(1, 3, 0, 15, 8, 1), m_49796_(2, 10, 3, 14, 12, 16), m_49796_(3, 11, 3, 13, 12, 16));
		case EAST -> Shapes.m_83124_(m_49796_(12, 0, 1, 15, 4, 4), m_49796_(12, 0, 12, 15, 4, 15), m_49796_(0, 4, 1, 15, 10, 15), m_49796_(0, 3, 0, 16, 8, 1), m_49796_(2, 6, 0, 16, 8, 1), m_49796_(0, 3, 15, 16, 8, 16),
				m_49796_(15, 3, 1, 16, 8, 15), m_49796_(0, 10, 2, 13, 12, 14), m_49796_(0, 11, 3, 13, 12, 13));
		case WEST -> Shapes.m_83124_(m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 4, 1, 16, 10, 15), m_49796_(0, 3, 15, 16, 8, 16), m_49796_(0, 6, 15, 14, 8, 16), m_49796_(0, 3, 0, 16, 8, 1),
				m_49796_(0, 3, 1, 1, 8, 15), m_49796_(3, 10, 2, 16, 12, 14), m_49796_(3, 11, 3, 16, 12, 13));
		// The remaining case serves SOUTH: the NORTH boxes turned half-way by (x, z) to (16 - x,
		// 16 - z), so 1..4 by 1..4 lands at 12..15 by 12..15.
		default -> Shapes.m_83124_(m_49796_(12, 0, 12, 15, 4, 15), m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 4, 0, 15, 10, 15), m_49796_(15, 3, 0, 16, 8, 16), m_49796_(15, 6, 2, 16, 8, 16),
				m_49796_(0, 3, 0, 1, 8, 16), m_49796_(1, 3, 15, 15, 8, 16), m_49796_(2, 10, 0, 14, 12, 13), m_49796_(3, 11, 0, 13, 12, 13));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING is the sole property added, so any code that reads or writes state in this class
		// touches only this value.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Builds on m_49966_() and sets only FACING, taking it from the placement context's
		// direction after m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Passes the current FACING through rot and writes the result back; nothing else needs
		// updating because FACING is the only property.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into whatever m_54846_ returns for the current FACING and applied
		// via m_60717_, so the outcome depends only on FACING and the mirror.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Gives the whole-bed item, the same one the head half returns, rather than an item for
		// this half alone.
		return new ItemStack(CrystallizedBedsModItems.LIGHT_GRAY_CRYSTALLIZED_BED.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// The loot result from super is kept whenever it holds at least one stack; only an empty
		// list falls through, e.g. an empty result becomes a one-element list of
		// LIGHT_GRAY_CRYSTALLIZED_BED.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.LIGHT_GRAY_CRYSTALLIZED_BED.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Runs after super.m_6807_ with this block, this position and 1; m_213897_ issues the
		// identical call.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// BedTimerProcedure gets only the server level, not pos, so every block running this
		// method reaches the same level-wide procedure.
		BedTimerProcedure.execute(world);
		// Repeats the request made in m_6807_ with the same delay argument of 1.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The result from super is captured before the procedure runs and returned unchanged; the
		// procedure runs whether that result is true or false.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		{
			final int x = pos.m_123341_();
			final int y = pos.m_123342_();
			final int z = pos.m_123343_();
			// Receives the position as three separate integers rather than a BlockPos.
			LightGrayFeetDestroyedProcedure.execute(world, x, y, z);
		}
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		// Explosion removal runs the same destroyed procedure as player breaking, and only after
		// super has finished.
		super.m_7592_(world, pos, explosion);
		{
			final int x = pos.m_123341_();
			final int y = pos.m_123342_();
			final int z = pos.m_123343_();
			LightGrayFeetDestroyedProcedure.execute(world, x, y, z);
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The return value of super is discarded; this method always answers SUCCESS, whatever
		// super or the procedure does.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The clicking player is passed on as entity along with the integer coordinates.
		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

}
