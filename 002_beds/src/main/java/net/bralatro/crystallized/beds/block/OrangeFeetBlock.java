/*
 * Implements a placeable block tied to the orange crystallized bed item, with the horizontal
 * FACING as its only state property. Placement, rotation and mirroring all act by rewriting
 * FACING, and m_5940_ picks its outline by switching on it. Once placed, the block keeps
 * re-arranging a delayed call to itself that runs BedTimerProcedure. Clicks, player breaking and
 * the explosion callback go to procedure classes as plain x, y and z ints.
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
import net.bralatro.crystallized.beds.procedures.OrangeFeetDestroyedProcedure;

public class OrangeFeetBlock extends Block {
	/**
	 * Reuses the field f_54117_ of HorizontalDirectionalBlock rather than a new property, so this
	 * block's states carry the same FACING values as that class.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public OrangeFeetBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_()
				.m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// f_49792_ already holds FACING here because m_7926_ adds it; NORTH is the starting value
		// until m_5573_ or a rotation changes it.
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
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// One shape for every state and position: unlike m_5940_, this never reads FACING, so the
		// detailed boxes below do not apply here.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// The four cases hold the same nine boxes turned on a 16-unit grid. EAST maps each NORTH
		// box by x' = 16 − z, z' = x, so (1,0,1)–(4,4,4) becomes (12,0,1)–(15,4,4). WEST uses x' =
		// z, z' = 16 − x. The default case, which also takes SOUTH, uses x' = 16 − x, z' = 16 − z.
		// A change to one box must be repeated in all four.
		switch (state.m_61143_(FACING)) {
			case NORTH :
				shape = Shapes.m_83124_(m_49796_(1D, 0D, 1D, 4D, 4D, 4D),
						m_49796_(12D, 0D, 1D, 15D, 4D, 4D), m_49796_(1D, 4D, 1D, 15D, 10D, 16D), m_49796_(0D, 3D, 0D, 1D, 8D, 16D),
								m_49796_(0D, 6D, 0D, 1D, 8D, 14D), m_49796_(15D, 3D, 0D, 16D, 8D, 16D), m_49796_(1D, 3D, 0D, 15D, 8D, 1D),
								m_49796_(2D, 10D, 3D, 14D, 12D, 16D), m_49796_(3D, 11D, 3D, 13D, 12D, 16D));
				break;
			case EAST :
				shape = Shapes.m_83124_(m_49796_(12D, 0D, 1D, 15D, 4D, 4D), m_49796_(12D, 0D, 12D, 15D, 4D, 15D), m_49796_(0D, 4D, 1D, 15D, 10D, 15D),
						m_49796_(0D, 3D, 0D, 16D, 8D, 1D), m_49796_(2D, 6D, 0D, 16D, 8D, 1D), m_49796_(0D, 3D, 15D, 16D, 8D, 16D),
						m_49796_(15D, 3D, 1D, 16D, 8D, 15D), m_49796_(0D, 10D, 2D, 13D, 12D, 14D), m_49796_(0D, 11D, 3D, 13D, 12D, 13D));
				break;
			case WEST :
				shape = Shapes.m_83124_(m_49796_(1D, 0D, 12D, 4D, 4D, 15D), m_49796_(1D, 0D, 1D, 4D, 4D, 4D), m_49796_(1D, 4D, 1D, 16D, 10D, 15D),
						m_49796_(0D, 3D, 15D, 16D, 8D, 16D), m_49796_(0D, 6D, 15D, 14D, 8D, 16D), m_49796_(0D, 3D, 0D, 16D, 8D, 1D),
						m_49796_(0D, 3D, 1D, 1D, 8D, 15D), m_49796_(3D, 10D, 2D, 16D, 12D, 14D), m_49796_(3D, 11D, 3D, 16D, 12D, 13D));
				break;
			default :
				shape = Shapes.m_83124_(m_49796_(12D, 0D, 12D, 15D, 4D, 15D), m_49796_(1D, 0D, 12D, 4D, 4D, 15D), m_49796_(1D, 4D, 0D, 15D, 10D, 15D),
						m_49796_(15D, 3D, 0D, 16D, 8D, 16D), m_49796_(15D, 6D, 2D, 16D, 8D, 16D), m_49796_(0D, 3D, 0D, 1D, 8D, 16D),
						m_49796_(1D, 3D, 15D, 15D, 8D, 16D), m_49796_(2D, 10D, 0D, 14D, 12D, 13D), m_49796_(3D, 11D, 0D, 13D, 12D, 13D));
				break;
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this registration the state has no FACING, so the constructor's default-state
		// call and every FACING read in this class could not work.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Starts from the default state so only FACING differs; the direction is the context's
		// m_8125_ value passed through m_122424_, not used as is.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes; since the shape switch reads FACING, the outline turns with the
		// block.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(CrystallizedBedsModItems.ORANGE_CRYSTALLIZED_BED.get());
	}
	
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// Superclass loot wins whenever it holds at least one stack; only an empty list falls back
		// to exactly one orange bed, so the block never drops nothing.
		if (!dropsOriginal.isEmpty())
	    return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.ORANGE_CRYSTALLIZED_BED.get()));
	}
	
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Delay 1 at this block's own position; m_213897_ repeats this same call after its work,
		// so placing the block starts a cycle that renews itself while the block stays.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// Gets only the world, not this position, so it runs once per cycle for every placed block
		// of this kind.
		BedTimerProcedure.execute(world);
		// Re-arranging the call here keeps the cycle going; without it BedTimerProcedure would run
		// once after placement and then stop.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The superclass result is kept and returned unchanged; the procedure below runs whether
		// that result is true or false.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		OrangeFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		// The same procedure as the player path, so both ways of removal reach it after the
		// superclass has done its part.
		OrangeFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * The parent result is ignored and SUCCESS is always returned, so nothing else handles this
	 * click. The hit values are not used.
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
