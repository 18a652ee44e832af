/*
 * Builds a bed from LIGHT_GRAY_FEET and LIGHT_GRAY_HEAD, with the feet at (x, y + 1, z) and the
 * head one step further along the entity's horizontal facing, one branch per facing. Each half is
 * written with m_7731_ as its block's m_49966_ state, then read back and turned to the direction
 * opposite the entity's facing. That leaves the head pointing toward the feet, which is exactly
 * the pairing LightGrayFeetDestroyedProcedure and LightGrayHeadDestroyedProcedure test before
 * breaking the other half.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

/**
 * The class is stateless; only the static execute is used.
 */
public class LightGrayItemRightClickProcedure {
	// Places the two bed halves one block up, head in the entity's facing direction, when both spots are free and supported
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity gives no facing to branch on, so nothing is placed.
		if (entity == null)
			return;
		// Only the four horizontal results of m_6350_ place anything; any other value changes
		// nothing. Each branch needs both blocks at y to differ from f_50016_ and both targets
		// at y + 1 to equal it, all checked before the first write.
		if (entity.m_6350_() == Direction.NORTH && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == Blocks.f_50016_)) {
			// The order is feet first, then its rotation, then the head. Each rotation block reads
			// the state back from the world, so it acts on whatever m_7731_ actually left at that
			// position.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get().m_49966_(), 3);
			{
				// Worked case: facing NORTH puts the head at z - 1 and turns both halves SOUTH,
				// the way back from head to feet.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				// The facing property is used only if it is a DirectionProperty whose m_6908_
				// contains _dir. Otherwise the block's axis property is tried with _dir's
				// m_122434_, and if neither fits, the state stays as placed.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			// The head is written only after the feet are rotated, again with flag 3, and gets the
			// same SOUTH direction so both halves agree.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get().m_49966_(), 3);
			{
				// _dir is set separately in each rotation block, so changing a branch's direction
				// means editing both blocks of that branch.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z - 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (entity.m_6350_() == Direction.EAST && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_() == Blocks.f_50016_)) {
			// In the EAST case the head goes at x + 1 and both halves face WEST, with the same
			// check, write and rotate order as the NORTH branch.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			// This is the same x + 1 column whose y + 1 block had to equal f_50016_ for this
			// branch to run.
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x + 1, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
		} else if (entity.m_6350_() == Direction.SOUTH && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_() == Blocks.f_50016_)) {
			// In the SOUTH case the head goes at z + 1 and both halves face NORTH, which
			// LightGrayFeetDestroyedProcedure matches in its first branch (head at z + 1 reporting
			// NORTH).
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			// From the head's side, LightGrayHeadDestroyedProcedure finds these feet at z - 1 with
			// NORTH, its first branch.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z + 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
		} else if (entity.m_6350_() == Direction.WEST && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_() == Blocks.f_50016_)) {
			// In the WEST case the head goes at x - 1 and both halves face EAST; the feet
			// procedure's second branch (x - 1, EAST) pairs with it.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
			// The head procedure reaches these feet at x + 1 via its second branch, EAST, which
			// completes the pairing for all four facings.
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos _pos = BlockPos.m_274561_(x - 1, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
			}
		}
	}
}
