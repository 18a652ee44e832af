/*
 * Defines the head half of a light blue bed. It matches the foot half in facing, placement, drops,
 * empty collision and the self-rescheduling tick that drives BedTimerProcedure. It differs in
 * three ways: a seven-box outline with a full-height panel on one side, a much lower destroy time,
 * and breaking and explosions routed to LightBlueHeadDestroyProcedure. Right-clicks still go to
 * the feet procedure shared by the crystallized beds, so using either half runs the same logic.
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
import net.bralatro.crystallized.beds.procedures.LightBlueHeadDestroyProcedure;

/**
 * Holds only the FACING state. Everything beyond shape and drops is handed to procedures.
 */
public class LightBlueHeadBlock extends Block {
	/**
	 * Reuses the horizontal facing property, so the shape switch sees only four directions.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public LightBlueHeadBlock() {
		// Sets a destroy time of 0.2 and no explosion resistance, against the foot's 1 and 10. It
		// shares the foot's no occlusion, blocked piston pushing and lack of redstone conduction.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60978_(0.2F).m_60955_()

				.m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// Starts facing NORTH until placement sets the real facing.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {

		super.m_5871_(itemstack, world, list, flag);
	}

	/**
	 * Lets skylight pass down through the partial shape.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	/**
	 * Blocks no light.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns an empty collision shape, so entities pass through and only the outline is
	 * targetable.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Builds the outline from seven boxes. The last box rises to height 16 along the side facing
	 * away from FACING: z 15-16 for NORTH and x 0-1 for EAST. Only SOUTH reaches default.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(1D, 0D, 12D, 4D, 4D, 15D), Block.m_49796_(12D, 0D, 12D, 15D, 4D, 15D), Block.m_49796_(1D, 4D, 0D, 15D, 10D, 15D), Block.m_49796_(0D, 3D, 0D, 1D, 11D, 15D),
					Block.m_49796_(15D, 3D, 0D, 16D, 11D, 15D), Block.m_49796_(2D, 10D, 0D, 14D, 12D, 15D), Block.m_49796_(0D, 3D, 15D, 16D, 16D, 16D));
			case EAST -> Shapes.m_83124_(m_49796_(1D, 0D, 1D, 4D, 4D, 4D), Block.m_49796_(1D, 0D, 12D, 4D, 4D, 15D), Block.m_49796_(1D, 4D, 1D, 16D, 10D, 15D), Block.m_49796_(1D, 3D, 0D, 16D, 11D, 1D),
					Block.m_49796_(1D, 3D, 15D, 16D, 11D, 16D), Block.m_49796_(1D, 10D, 2D, 16D, 12D, 14D), Block.m_49796_(0D, 3D, 0D, 1D, 16D, 16D));
			case WEST -> Shapes.m_83124_(m_49796_(12D, 0D, 12D, 15D, 4D, 15D), Block.m_49796_(12D, 0D, 1D, 15D, 4D, 4D), Block.m_49796_(0D, 4D, 1D, 15D, 10D, 15D), Block.m_49796_(0D, 3D, 15D, 15D, 11D, 16D),
					Block.m_49796_(0D, 3D, 0D, 15D, 11D, 1D), Block.m_49796_(0D, 10D, 2D, 15D, 12D, 14D), Block.m_49796_(15D, 3D, 0D, 16D, 16D, 16D));
			default -> Shapes.m_83124_(m_49796_(12D, 0D, 1D, 15D, 4D, 4D), Block.m_49796_(1D, 0D, 1D, 4D, 4D, 4D), Block.m_49796_(1D, 4D, 1D, 15D, 10D, 16D), Block.m_49796_(15D, 3D, 1D, 16D, 11D, 16D),
					Block.m_49796_(0D, 3D, 1D, 1D, 11D, 16D), Block.m_49796_(2D, 10D, 1D, 14D, 12D, 16D), Block.m_49796_(0D, 3D, 0D, 16D, 16D, 1D));
		};
	}

	/**
	 * Registers FACING, which the constructor and placement need before they can set it.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	/**
	 * Faces away from the player's look direction. A player looking east places a head facing
	 * WEST.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * Rotates only the facing.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * Mirrors by applying the rotation the mirror implies for the current facing.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Picking gives the full bed item.
	 */
	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(CrystallizedBedsModItems.LIGHT_BLUE_CRYSTALLIZED_BED.get());
	}

	/**
	 * Uses loot-table drops when present, otherwise one light blue bed item, so an empty table
	 * still drops something.
	 */
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.LIGHT_BLUE_CRYSTALLIZED_BED.get()));
	}

	/**
	 * Starts the one-tick loop as soon as the head is placed.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 1);
	}

	/**
	 * Runs the bed timer, then reschedules itself for the next game tick. This adds a second timer
	 * run per tick when the foot is also placed.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		BedTimerProcedure.execute(world);
		world.m_186460_(pos, this, 1);
	}

	/**
	 * Calls the head destroy procedure after the parent removal. The parent's return value is
	 * passed through.
	 */
	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		LightBlueHeadDestroyProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	/**
	 * Explosions trigger the same head destroy procedure as player breaking.
	 */
	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		LightBlueHeadDestroyProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * Ignores the parent's result and routes every click to the feet procedure shared with the
	 * foot half. It always returns SUCCESS.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();

		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
