/*
 * A block whose only state is a FACING direction, set at placement from the context, turned by
 * rotation and mirroring, and read by the per-facing box shapes. Picking it, or breaking it when
 * the parent loot is empty, yields the YELLOW_CRYSTALLIZED_BED item. Once placed it calls
 * m_186460_ on itself, and each m_213897_ run calls BedTimerProcedure and then m_186460_ again.
 * Breaking by a player or an explosion sends the coordinates to YellowFeetDestroyedProcedure, and
 * a right click sends them with the player to the feet procedure, always reporting success.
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
import net.bralatro.crystallized.beds.procedures.YellowFeetDestroyedProcedure;

public class YellowFeetBlock extends Block {
	/**
	 * FACING is the only property this block adds to its states, and the shape, placement,
	 * rotation and mirror methods all read or set it.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public YellowFeetBlock() {
		// 1f and 10f are passed here where the head block passes a single 0.2f, and the lambda
		// answers false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS)
				.m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_().m_278166_(PushReaction.BLOCK)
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
	 * Each case joins a base box with the boxes after it, all in sixteenths of a block within
	 * 0 to 16. The cases are the same layout turned to each facing. For example, the first box is
	 * (1,0,1)-(4,4,4) for NORTH and moves to (12,0,1)-(15,4,4) for EAST. If boxes change, all four
	 * cases have to be kept in step.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		switch (state.m_61143_(FACING)) {
			// The default case takes every facing other than the three named ones; its top boxes,
			// such as (2,10,0)-(14,12,13), reach z=0, where the NORTH ones reach z=16.
			default:
				return Shapes.m_83124_(m_49796_(12, 0, 12, 15, 4, 15),
						m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 4, 0, 15, 10, 15),
								m_49796_(15, 3, 0, 16, 8, 16), m_49796_(15, 6, 2, 16, 8, 16),
								m_49796_(0, 3, 0, 1, 8, 16), m_49796_(1, 3, 15, 15, 8, 16),
								m_49796_(2, 10, 0, 14, 12, 13), m_49796_(3, 11, 0, 13, 12, 13));
			case NORTH:
				return Shapes.m_83124_(m_49796_(1, 0, 1, 4, 4, 4),
						m_49796_(12, 0, 1, 15, 4, 4), m_49796_(1, 4, 1, 15, 10, 16),
								m_49796_(0, 3, 0, 1, 8, 16), m_49796_(0, 6, 0, 1, 8, 14),
								m_49796_(15, 3, 0, 16, 8, 16), m_49796_(1, 3, 0, 15, 8, 1),
								m_49796_(2, 10, 3, 14, 12, 16), m_49796_(3, 11, 3, 13, 12, 16));
			case EAST:
				return Shapes.m_83124_(m_49796_(12, 0, 1, 15, 4, 4),
						m_49796_(12, 0, 12, 15, 4, 15), m_49796_(0, 4, 1, 15, 10, 15),
								m_49796_(0, 3, 0, 16, 8, 1), m_49796_(2, 6, 0, 16, 8, 1),
								m_49796_(0, 3, 15, 16, 8, 16), m_49796_(15, 3, 1, 16, 8, 15),
								m_49796_(0, 10, 2, 13, 12, 14), m_49796_(0, 11, 3, 13, 12, 13));
			case WEST:
				return Shapes.m_83124_(m_49796_(1, 0, 12, 4, 4, 15),
						m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 4, 1, 16, 10, 15),
								m_49796_(0, 3, 15, 16, 8, 16), m_49796_(0, 6, 15, 14, 8, 16),
								m_49796_(0, 3, 0, 16, 8, 1), m_49796_(0, 3, 1, 1, 8, 15),
								m_49796_(3, 10, 2, 16, 12, 14), m_49796_(3, 11, 3, 16, 12, 13));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Each placement starts from the default state and overwrites only FACING, using the
		// context direction after m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring hands the state's m_60717_ whatever mirrorIn derives from the current facing,
		// rather than setting FACING directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos,
			Player player) {
		return new ItemStack(CrystallizedBedsModItems.YELLOW_CRYSTALLIZED_BED.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// Parent loot wins whenever it has any stack. For example, if the parent yields an empty
		// list, one YELLOW_CRYSTALLIZED_BED is returned; if it yields one stack, that list comes
		// back and no bed is added.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.YELLOW_CRYSTALLIZED_BED.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This is the first m_186460_ call for this position, with argument 1; only here and at
		// the end of m_213897_ does this block make it, so without it nothing here starts the
		// cycle.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The timer receives only the level.
		BedTimerProcedure.execute(world);
		// The request comes after BedTimerProcedure, so an exception thrown there skips it and the
		// cycle stops.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity,
			boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// The procedure runs whether the parent returned true or false, and gets only x, y and z,
		// not the player.
		YellowFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		// The explosion path reaches the same procedure with the same coordinates, after the
		// parent.
		YellowFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
			InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		// SUCCESS is returned for every click whatever the parent or procedure did, and world is
		// not checked before the procedure runs.
		return InteractionResult.SUCCESS;
	}
}
