/*
 * Defines the feet half of the cyan crystallized bed as a block whose state carries one property,
 * FACING, which starts at NORTH, is set at placement and picks the nine-box shape in m_5940_. Once
 * placed, m_6807_ starts a cycle in which m_213897_ runs BedTimerProcedure with only the world and
 * then repeats the same m_186460_ call, so every placed block keeps invoking it. Player breaking
 * and explosions both end in CyanFeetDestroyedProcedure with the block's integer coordinates.
 * Right-clicks go to the procedure shared with the head half, and the drops and clone item both
 * fall back to the cyan bed item.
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
import net.bralatro.crystallized.beds.procedures.CyanFeetDestroyedProcedure;

public class CyanFeetBlock extends Block {
	/**
	 * Taken from HorizontalDirectionalBlock, not created here; m_7926_ is what adds it to this
	 * block's states.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public CyanFeetBlock() {
		// The last setting is a lambda that ignores its three arguments and always returns false.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_().m_278166_(PushReaction.BLOCK).m_60924_((bs, br, bp) -> false));
		// Every fresh state of this block has FACING set to NORTH, so a state that m_5573_ or a
		// rotation never changes uses the NORTH box set in m_5940_.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		// Adds nothing to the list beyond what the superclass puts in.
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
		// Ignores state and FACING, so this shape is the same for every direction, unlike m_5940_.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		VoxelShape shape = Shapes.m_83040_();
		// Each branch passes nine boxes to Shapes.m_83124_, and the sets are rotations of one
		// another. For example, NORTH's first box spans x 1 to 4 and z 1 to 4; mapping each (x, z)
		// to (16 - z, x) gives x 12 to 15 and z 1 to 4, which is EAST's first box. Changing one
		// direction's boxes without the others makes the shapes stop matching under rotation.
		switch (blockstate.m_61143_(FACING)) {
			case NORTH:
				shape = Shapes.m_83124_(m_49796_(1, 0, 1, 4, 4, 4), m_49796_(12, 0, 1, 15, 4, 4), m_49796_(1, 4, 1, 15, 10, 16), m_49796_(0, 3, 0, 1, 8, 16), m_49796_(0, 6, 0, 1, 8, 14), m_49796_(15, 3, 0, 16, 8, 16), m_49796_(1, 3, 0, 15, 8, 1), m_49796_(2, 10, 3, 14, 12, 16), m_49796_(3, 11, 3, 13, 12, 16));
				break;
			case EAST:
				shape = Shapes.m_83124_(m_49796_(12, 0, 1, 15, 4, 4), m_49796_(12, 0, 12, 15, 4, 15), m_49796_(0, 4, 1, 15, 10, 15), m_49796_(0, 3, 0, 16, 8, 1), m_49796_(2, 6, 0, 16, 8, 1), m_49796_(0, 3, 15, 16, 8, 16), m_49796_(15, 3, 1, 16, 8, 15), m_49796_(0, 10, 2, 13, 12, 14), m_49796_(0, 11, 3, 13, 12, 13));
				break;
			case WEST:
				shape = Shapes.m_83124_(m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 0, 1, 4, 4, 4), m_49796_(1, 4, 1, 16, 10, 15), m_49796_(0, 3, 15, 16, 8, 16), m_49796_(0, 6, 15, 14, 8, 16), m_49796_(0, 3, 0, 16, 8, 1), m_49796_(0, 3, 1, 1, 8, 15), m_49796_(3, 10, 2, 16, 12, 14), m_49796_(3, 11, 3, 16, 12, 13));
				break;
			// Reached for every FACING value other than NORTH, EAST and WEST.
			default:
				shape = Shapes.m_83124_(m_49796_(12, 0, 12, 15, 4, 15), m_49796_(1, 0, 12, 4, 4, 15), m_49796_(1, 4, 0, 15, 10, 15), m_49796_(15, 3, 0, 16, 8, 16), m_49796_(15, 6, 2, 16, 8, 16), m_49796_(0, 3, 0, 1, 8, 16), m_49796_(1, 3, 15, 15, 8, 16), m_49796_(2, 10, 0, 14, 12, 13), m_49796_(3, 11, 0, 13, 12, 13));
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
		// The chosen FACING is the context's m_8125_ direction passed through m_122424_, not that
		// direction itself.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes; the new value is whatever rot.m_55954_ maps the current one to.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a Rotation based on the current FACING, and that Rotation is
		// applied to the state through m_60717_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Returns the whole bed item for any hit, not an item for the feet half alone.
		return new ItemStack(CrystallizedBedsModItems.CYAN_CRYSTALLIZED_BED.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// Whatever the superclass drops wins. Only an empty list is replaced by one cyan bed item,
		// and the head half falls back to the same item.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(CrystallizedBedsModItems.CYAN_CRYSTALLIZED_BED.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the cycle that m_213897_ continues, passing this position, this block and 1.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// BedTimerProcedure receives only the world, not pos or state, so each placed bed block
		// makes the same call. m_186460_ is then called again with the same arguments as in
		// m_6807_, which keeps the cycle going.
		BedTimerProcedure.execute(world);
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The super result is kept and returned unchanged, and the procedure runs whether it is
		// true or false.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		CyanFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion e) {
		super.m_7592_(world, pos, e);
		// Explosion removal runs the same procedure with the same x, y and z as player breaking,
		// so both ways of destroying the block end alike; the Explosion itself is not passed on.
		CyanFeetDestroyedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The super result is ignored, and the method always reports SUCCESS, on both client and
		// server. Only world, position and player reach the procedure. The hit point and face are
		// not used.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		AllCrystallizedBedFeetOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
