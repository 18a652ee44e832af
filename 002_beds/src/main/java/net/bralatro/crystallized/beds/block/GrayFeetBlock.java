/*
 * Defines a directional block for the gray crystallized bed whose FACING value, set at placement
 * and changed by rotate and mirror, picks one of four box unions for its shape. Once placed it
 * schedules a tick for itself one tick ahead, and each tick runs the shared bed timer and
 * schedules again, so the timer keeps running after placement. Player breaking and explosions both
 * pass the block's coordinates to the feet-destroyed procedure. Right-clicks go to the shared feet
 * right-click procedure. Picking the block gives the gray bed item, and so does loot when the
 * normal drops are empty.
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
import net.bralatro.crystallized.beds.procedures.GrayFeetDestroyedProcedure;

public class GrayFeetBlock extends Block {
	/**
	 * Reuses the shared horizontal-direction property, so placement, rotate, mirror and the shape
	 * switch all read and write this one value.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public GrayFeetBlock() {
		// The trailing lambda returns false for every state, getter and position, whatever it is
		// asked.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_()
				.m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// Until placement overrides it, the default state faces NORTH, so a state created any
		// other way gets the NORTH shape.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		// Adds no tooltip lines of its own and only delegates.
		super.m_5871_(itemstack, world, list, flag);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns the same constant for every state and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state and position, with no dependence on FACING.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the same shape for every facing, unlike the per-facing switch below.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Box coordinates run 0 to 16 across the block, and each case lists the same nine boxes
		// turned to match the facing.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			// Two 3-by-3 posts sit at x 1–4 and 12–15, both at z 1–4 and up to height 4, with the
			// main slab from height 4 to 10 running z 1–16.
			shape = Shapes.m_83124_(m_49796_(1, 0, 1, 4, 4, 4),
					m_49796_(12, 0, 1, 15, 4, 4), m_49796_(1, 4, 1, 15, 10, 16), m_49796_(0, 3, 0, 1, 8, 16), m_49796_(0, 6, 0, 1, 8, 14), m_49796_(15, 3, 0, 16, 8, 16),
							m_49796_(1, 3, 0, 15, 8, 1), m_49796_(2, 10, 3, 14, 12, 16), m_49796_(3, 11, 3, 13, 12, 16));
			break;
		case EAST:
			shape = Shapes.m_83124_(m_49796_(12, 0, 1, 15, 4, 4),
					m_49796_(12, 0, 12, 15, 4, 15), m_49796_(0, 4, 1, 15, 10, 15), m_49796_(0, 3, 0, 16, 8, 1), m_49796_(2, 6, 0, 16, 8, 1), m_49796_(0, 3, 15, 16, 8, 16),
							m_49796_(15, 3, 1, 16, 8, 15), m_49796_(0, 10, 2, 13, 12, 14), m_49796_(0, 11, 3, 13, 12, 13));
			break;
		case WEST:
			shape = Shapes.m_83124_(m_49796_(1, 0, 12, 4, 4, 15),
					m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 4, 1, 16, 10, 15), m_49796_(0, 3, 15, 16, 8, 16), m_49796_(0, 6, 15, 14, 8, 16), m_49796_(0, 3, 0, 16, 8, 1),
							m_49796_(0, 3, 1, 1, 8, 15), m_49796_(3, 10, 2, 16, 12, 14), m_49796_(3, 11, 3, 16, 12, 13));
			break;
		default:
			// Any facing other than NORTH, EAST and WEST lands here. Here the posts move to z
			// 12–15 and the slab runs z 0–15.
			shape = Shapes.m_83124_(m_49796_(12, 0, 12, 15, 4, 15),
					m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 4, 0, 15, 10, 15), m_49796_(15, 3, 0, 16, 8, 16), m_49796_(15, 6, 2, 16, 8, 16), m_49796_(0, 3, 0, 1, 8, 16),
							m_49796_(1, 3, 15, 15, 8, 16), m_49796_(2, 10, 0, 14, 12, 13), m_49796_(3, 11, 0, 13, 12, 13));
			break;
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The stored facing comes from the placing context's horizontal direction, so it depends
		// on how the player faces when placing.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// The current facing goes through the rotation and is written back, keeping the shape
		// switch in step with structure rotation.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Always the gray bed item, not a separate feet item.
		return new ItemStack(CrystallizedBedsModItems.GRAY_CRYSTALLIZED_BED.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// Normal loot wins whenever it yields anything. For example, two stacks from super are
		// returned as they are.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Only when super returns an empty list does this fall back to exactly one gray bed item.
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.GRAY_CRYSTALLIZED_BED.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the self-rescheduling tick chain with a one-tick delay, and the tick method below
		// keeps it going.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The timer receives only the server level, not this position, so each scheduled block of
		// this class triggers the same level-wide call.
		BedTimerProcedure.execute(world);
		// Reschedule so the bed timer runs every tick
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The break result from super is kept and returned unchanged, and the destroyed procedure
		// runs whether that result is true or false.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		GrayFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion e) {
		super.m_7592_(world, pos, e);
		// Explosion removal reaches the same destroyed procedure as player breaking.
		GrayFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The result of super is discarded, and the method always returns SUCCESS below.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();

		// Only the block position and player are passed on; the hit location and face are not
		// used.
		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
