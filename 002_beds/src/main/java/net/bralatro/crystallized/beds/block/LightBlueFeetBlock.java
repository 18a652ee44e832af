/*
 * Defines the foot half of a light blue bed. It is a facing-aware block with no collision, a
 * nine-box outline that turns with its facing, and drops that fall back to the light blue bed
 * item. Once placed, it schedules a tick on its own position one game tick ahead. Each tick runs
 * BedTimerProcedure and then reschedules, so the timer runs every tick while the block remains.
 * Breaking by a player and explosions both pass the block's coordinates to
 * LightBlueFeetDestroyedProcedure after the parent logic runs. Right-clicks go to the shared feet
 * procedure.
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
import net.bralatro.crystallized.beds.procedures.LightBlueFeetDestroyedProcedure;

/**
 * Holds only the FACING state. Timer, destruction and use are handed to procedure classes as plain
 * integer coordinates.
 */
public class LightBlueFeetBlock extends Block {
	/**
	 * Reuses the horizontal facing property, so only NORTH, SOUTH, EAST and WEST can occur. The
	 * shape switch relies on this.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public LightBlueFeetBlock() {
		// Sets strength 1 to break and 10 against explosions. Adds no occlusion so neighbours show
		// through the open frame, blocks piston pushing so pistons cannot move it, and never
		// treats it as a redstone conductor.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_()

				.m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH until placement sets the real facing.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {

		super.m_5871_(itemstack, world, list, flag);
	}

	/**
	 * Lets skylight pass down through the block, which fits its partial shape.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	/**
	 * Blocks no light, so placing it does not darken the space around it.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns an empty collision shape, so entities pass through while the outline shape still
	 * gives a box to target.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Builds the outline from nine boxes with coordinates from 0 to 16 within the block. Each case
	 * is the NORTH layout turned by quarter turns: the NORTH leg at x 1-4, z 1-4 becomes x 12-15,
	 * z 1-4 under EAST. Only SOUTH reaches default, because FACING is horizontal.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(1D, 0D, 1D, 4D, 4D, 4D), Block.m_49796_(12D, 0D, 1D, 15D, 4D, 4D), Block.m_49796_(1D, 4D, 1D, 15D, 10D, 16D), Block.m_49796_(0D, 3D, 0D, 1D, 8D, 16D),
					Block.m_49796_(0D, 6D, 0D, 1D, 8D, 14D), Block.m_49796_(15D, 3D, 0D, 16D, 8D, 16D), Block.m_49796_(1D, 3D, 0D, 15D, 8D, 1D), Block.m_49796_(2D, 10D, 3D, 14D, 12D, 16D),
					Block.m_49796_(3D, 11D, 3D, 13D, 12D, 16D));
			case EAST -> Shapes.m_83124_(m_49796_(12D, 0D, 1D, 15D, 4D, 4D), Block.m_49796_(12D, 0D, 12D, 15D, 4D, 15D), Block.m_49796_(0D, 4D, 1D, 15D, 10D, 15D), Block.m_49796_(0D, 3D, 0D, 16D, 8D, 1D),
					Block.m_49796_(2D, 6D, 0D, 16D, 8D, 1D), Block.m_49796_(0D, 3D, 15D, 16D, 8D, 16D), Block.m_49796_(15D, 3D, 1D, 16D, 8D, 15D), Block.m_49796_(0D, 10D, 2D, 13D, 12D, 14D),
					Block.m_49796_(0D, 11D, 3D, 13D, 12D, 13D));
			case WEST -> Shapes.m_83124_(m_49796_(1D, 0D, 12D, 4D, 4D, 15D), Block.m_49796_(1D, 0D, 1D, 4D, 4D, 4D), Block.m_49796_(1D, 4D, 1D, 16D, 10D, 15D), Block.m_49796_(0D, 3D, 15D, 16D, 8D, 16D),
					Block.m_49796_(0D, 6D, 15D, 14D, 8D, 16D), Block.m_49796_(0D, 3D, 0D, 16D, 8D, 1D), Block.m_49796_(0D, 3D, 1D, 1D, 8D, 15D), Block.m_49796_(3D, 10D, 2D, 16D, 12D, 14D),
					Block.m_49796_(3D, 11D, 3D, 16D, 12D, 13D));
			default -> Shapes.m_83124_(m_49796_(12D, 0D, 12D, 15D, 4D, 15D), Block.m_49796_(1D, 0D, 12D, 4D, 4D, 15D), Block.m_49796_(1D, 4D, 0D, 15D, 10D, 15D), Block.m_49796_(15D, 3D, 0D, 16D, 8D, 16D),
					Block.m_49796_(15D, 6D, 2D, 16D, 8D, 16D), Block.m_49796_(0D, 3D, 0D, 1D, 8D, 16D), Block.m_49796_(1D, 3D, 15D, 15D, 8D, 16D), Block.m_49796_(2D, 10D, 0D, 14D, 12D, 13D),
					Block.m_49796_(3D, 11D, 0D, 13D, 12D, 13D));
		};
	}

	/**
	 * Registers FACING on the state definition. Without it, the constructor and placement calls
	 * that set FACING would fail.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	/**
	 * Faces the block opposite the player's horizontal look direction. A player looking north
	 * places a block facing SOUTH.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * Rotates only the facing. For example, a clockwise quarter turn maps NORTH to EAST.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * Converts the mirror into the rotation it implies for the current facing and applies it to
	 * the whole state.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Picking the block yields the full bed item, not this half.
	 */
	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(CrystallizedBedsModItems.LIGHT_BLUE_CRYSTALLIZED_BED.get());
	}

	/**
	 * Uses the loot-table drops when there are any. Only when the table yields nothing does it
	 * return a single light blue bed item, so the block always drops at least one item.
	 */
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.LIGHT_BLUE_CRYSTALLIZED_BED.get()));
	}

	/**
	 * After the parent placement logic, schedules a tick on this position one game tick later,
	 * which starts the timer loop.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 1);
	}

	/**
	 * Each scheduled tick runs the world-wide bed timer, then books the next tick one game tick
	 * ahead. With both halves placed, the timer runs once per half per tick.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		BedTimerProcedure.execute(world);
		world.m_186460_(pos, this, 1);
	}

	/**
	 * Runs the parent removal first, then calls the destroy procedure whatever the parent
	 * returned. The parent's result is returned unchanged.
	 */
	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		LightBlueFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	/**
	 * Explosion removal follows the same path as player breaking, so both ways of destroying the
	 * foot trigger the same procedure.
	 */
	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		LightBlueFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * Discards the parent's result. Every right-click, on either logical side, reaches the shared
	 * feet procedure with the integer coordinates and the player, and always reports SUCCESS.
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
