/*
 * A block sharing the feet block's FACING state, placement, rotation, mirroring, clone item, drops
 * and BedTimerProcedure cycle, with its own boxes and property values. Breaks by a player or an
 * explosion go to YellowHeadDestroyedProcedure. Right clicks go to the same feet procedure the
 * feet block calls.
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
import net.bralatro.crystallized.beds.procedures.YellowHeadDestroyedProcedure;

public class YellowHeadBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public YellowHeadBlock() {
		// A single 0.2f is passed where the feet block passes 1f and 10f; the other calls match
		// the feet block, including the lambda that answers false for everything.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS)
				.m_60918_(SoundType.f_56736_).m_60978_(0.2f).m_60955_().m_278166_(PushReaction.BLOCK)
				.m_60924_((bs, br, bp) -> false));
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);

	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Each case joins seven boxes, in sixteenths of a block, where the feet block joins nine, and
	 * each ends with a tall panel from height 3 to 16 on one edge: z 15..16 for NORTH, x 0..1 for
	 * EAST, x 15..16 for WEST, and z 0..1 in the default case, which takes every other facing. The
	 * first box turns too: (1,0,12)-(4,4,15) for NORTH becomes (1,0,1)-(4,4,4) for EAST. Keep all
	 * four cases in step when changing boxes.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		switch (state.m_61143_(FACING)) {
			default:
				return Shapes.m_83124_(m_49796_(12, 0, 1, 15, 4, 4),
						m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 4, 1, 15, 10, 16),
								m_49796_(15, 3, 1, 16, 11, 16), m_49796_(0, 3, 1, 1, 11, 16),
								m_49796_(2, 10, 1, 14, 12, 16), m_49796_(0, 3, 0, 16, 16, 1));
			case NORTH:
				return Shapes.m_83124_(m_49796_(1, 0, 12, 4, 4, 15),
						m_49796_(12, 0, 12, 15, 4, 15), m_49796_(1, 4, 0, 15, 10, 15),
								m_49796_(0, 3, 0, 1, 11, 15), m_49796_(15, 3, 0, 16, 11, 15),
								m_49796_(2, 10, 0, 14, 12, 15), m_49796_(0, 3, 15, 16, 16, 16));
			case EAST:
				return Shapes.m_83124_(m_49796_(1, 0, 1, 4, 4, 4),
						m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 4, 1, 16, 10, 15),
								m_49796_(1, 3, 0, 16, 11, 1), m_49796_(1, 3, 15, 16, 11, 16),
								m_49796_(1, 10, 2, 16, 12, 14), m_49796_(0, 3, 0, 1, 16, 16));
			case WEST:
				return Shapes.m_83124_(m_49796_(12, 0, 12, 15, 4, 15),
						m_49796_(12, 0, 1, 15, 4, 4), m_49796_(0, 4, 1, 15, 10, 15),
								m_49796_(0, 3, 15, 15, 11, 16), m_49796_(0, 3, 0, 15, 11, 1),
								m_49796_(0, 10, 2, 15, 12, 14), m_49796_(15, 3, 0, 16, 16, 16));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing comes from the context the same way as in the feet block, so a head and a
		// feet placed from the same context direction get the same FACING.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos,
			Player player) {
		// This gives the same bed item as the feet block, so picking either half yields one item.
		return new ItemStack(CrystallizedBedsModItems.YELLOW_CRYSTALLIZED_BED.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// If the parent loot has any stack, it is returned as is. Only an empty list gives the
		// single YELLOW_CRYSTALLIZED_BED, in a list that cannot be changed.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.YELLOW_CRYSTALLIZED_BED.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This starts the same m_186460_ cycle as the feet block, so a placed head and feet each
		// run BedTimerProcedure on their own.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		BedTimerProcedure.execute(world);
		// The request follows the timer call, so an exception from BedTimerProcedure ends this
		// block's cycle.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity,
			boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// The parent's result is returned unchanged, and the head procedure runs with the
		// coordinates either way.
		YellowHeadDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		// Explosions reach the same head procedure, after the parent.
		YellowHeadDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
			InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// A click on the head goes to the feet procedure with these coordinates and the player,
		// and SUCCESS is returned regardless.
		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
