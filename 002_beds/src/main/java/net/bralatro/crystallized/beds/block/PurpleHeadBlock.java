/*
 * Defines the head half of the purple crystallized bed, and it mirrors the feet block step for
 * step. A FACING property picks one of four box sets, and rotation and mirroring change only
 * FACING. Placement starts a tick chain that calls BedTimerProcedure every tick. Removal by a
 * player or an explosion calls PurpleHeadDestroyedProcedure. Interaction is passed to the same
 * AllCrystallizedBedFeetOnBlockRightClickedProcedure that the feet block uses.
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
import net.bralatro.crystallized.beds.procedures.PurpleHeadDestroyedProcedure;

public class PurpleHeadBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	/**
	 * Differs from the feet block's properties only in strength: it uses a single 0.2f value
	 * through m_60978_ instead of the feet's two-value call. The piston reaction and the
	 * always-false predicate are the same.
	 */
	public PurpleHeadBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60978_(0.2f).m_60955_()

				.m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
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
	 * The returned shape comes from the same Shapes call for every state, so it stays the same
	 * when FACING changes.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Seven boxes per facing, as minimum then maximum x, y, z from 0 to 16. The tall box reaching
	 * y 16 is the headboard, and it moves with facing. For NORTH it spans z 15 to 16, and the
	 * quarter-turn x becomes 16 minus z puts it at x 0 to 1 for EAST, which matches the EAST case.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(1, 0, 12, 4, 4, 15), m_49796_(12, 0, 12, 15, 4, 15), m_49796_(1, 4, 0, 15, 10, 15),
					m_49796_(0, 3, 0, 1, 11, 15), m_49796_(15, 3, 0, 16, 11, 15), m_49796_(2, 10, 0, 14, 12, 15), m_49796_(0, 3, 15, 16, 16, 16));
			case EAST -> Shapes.m_83124_(m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 4, 1, 16, 10, 15),
					m_49796_(1, 3, 0, 16, 11, 1), m_49796_(1, 3, 15, 16, 11, 16), m_49796_(1, 10, 2, 16, 12, 14), m_49796_(0, 3, 0, 1, 16, 16));
			case WEST -> Shapes.m_83124_(m_49796_(12, 0, 12, 15, 4, 15), m_49796_(12, 0, 1, 15, 4, 4), m_49796_(0, 4, 1, 15, 10, 15),
					m_49796_(0, 3, 15, 15, 11, 16), m_49796_(0, 3, 0, 15, 11, 1), m_49796_(0, 10, 2, 15, 12, 14), m_49796_(15, 3, 0, 16, 16, 16));
			default -> Shapes.m_83124_(m_49796_(12, 0, 1, 15, 4, 4), m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 4, 1, 15, 10, 16),
					m_49796_(15, 3, 1, 16, 11, 16), m_49796_(0, 3, 1, 1, 11, 16), m_49796_(2, 10, 1, 14, 12, 16), m_49796_(0, 3, 0, 16, 16, 1));
		};
	}

	/**
	 * Registers FACING so that the property can be set on this block's states by the constructor,
	 * placement, rotation and mirroring.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// Takes a direction from the placement context and passes it through m_122424_ before
		// storing it, exactly as the feet block does.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// The rotation maps the stored facing; all other state is left as it is.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is converted to a rotation based on the current facing and then applied, so
		// only FACING changes.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Both halves return the same whole-bed item, so picking either half gives an identical
		// stack.
		return new ItemStack(CrystallizedBedsModItems.PURPLE_CRYSTALLIZED_BED.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Any non-empty loot from the superclass wins. Only an empty result becomes a single
		// purple bed item, so each half on its own can yield one.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.PURPLE_CRYSTALLIZED_BED.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Schedules the first tick one tick ahead. The tick method then keeps the chain going by
		// rescheduling itself.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// Runs the timer procedure with just the level and no position, alongside any feet blocks
		// doing the same each tick.
		BedTimerProcedure.execute(world);
		// schedule the next tick so the timer runs every tick
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The destroyed procedure runs after the superclass has handled the break, and its result
		// is returned as is.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		PurpleHeadDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		// Explosions lead to the same head-specific procedure as player breaking.
		PurpleHeadDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The head calls the same interaction procedure as the feet block, with its own
		// coordinates, so clicking either half reaches the same logic. SUCCESS is returned no
		// matter what the superclass said.
		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
