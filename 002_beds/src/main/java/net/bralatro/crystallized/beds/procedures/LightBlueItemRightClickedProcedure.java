/*
 * Places a two-block light blue bed one block above a clicked position, with the layout depending
 * on the entity's direction. The method compares entity.m_6350_() with the four horizontal
 * directions and runs at most one branch. That branch needs two blocks to differ from
 * Blocks.f_50016_: the clicked block and the next block in that direction. It also needs the two
 * blocks above them to equal it. LIGHT_BLUE_FEET then goes above the clicked block and
 * LIGHT_BLUE_HEAD above the next one, and both are turned opposite to the entity. If no branch
 * matches, the world is left unchanged.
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

public class LightBlueItemRightClickedProcedure {
	/**
	 * x, y and z give the clicked block, and every write lands at y + 1, so the clicked block and
	 * its neighbor sit under the bed. Example: an entity facing EAST at (10, 64, -5) puts the feet
	 * at (10, 65, -5) and the head at (11, 65, -5), both turned WEST.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The branch choice reads the entity's direction, so a null entity returns before any
		// world read or write.
		if (entity == null) {
			return;
		}
		// All four block tests must hold. A single mismatch, such as a block already at y + 1,
		// skips this branch, and the other branches need a different direction, so the call then
		// ends with no change.
		if ((entity.m_6350_()) == Direction.NORTH && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == Blocks.f_50016_) {
			// The feet block is placed first with its default state. The block below reads that
			// state back to find its properties, so the direction can only be applied after this
			// placement.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_BLUE_FEET.get().m_49966_(), 3);
			{
				// SOUTH is the reverse of the entity's NORTH, so the bed's halves point back
				// toward the entity.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				// A "facing" DirectionProperty whose values include SOUTH takes SOUTH directly.
				// Failing that, an "axis" EnumProperty that allows SOUTH's axis gets that axis. If
				// neither fits, the block keeps its default state.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			// The head goes one step further north, at z - 1, and gets the same SOUTH value as the
			// feet, so both halves agree.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), CrystallizedBedsModBlocks.LIGHT_BLUE_HEAD.get().m_49966_(), 3);
			{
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
		} else if ((entity.m_6350_()) == Direction.EAST && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			// The east branch checks the neighbor at x + 1 instead of z - 1, and both halves are
			// turned WEST.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_BLUE_FEET.get().m_49966_(), 3);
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
			// The head at x + 1 is placed before its direction is applied, just as the feet were.
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), CrystallizedBedsModBlocks.LIGHT_BLUE_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x + 1, y + 1, z);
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
		} else if ((entity.m_6350_()) == Direction.SOUTH && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_() == Blocks.f_50016_) {
			// The south branch mirrors the north one: the neighbor is at z + 1 and both halves are
			// turned NORTH.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_BLUE_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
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
			// NORTH here points from the head at z + 1 back toward the feet at z.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), CrystallizedBedsModBlocks.LIGHT_BLUE_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z + 1);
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
		} else if ((entity.m_6350_()) == Direction.WEST && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			// The west branch checks the neighbor at x - 1 and turns both halves EAST. It is the
			// last check, so an entity facing up or down never reaches any placement.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.LIGHT_BLUE_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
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
			// The head at x - 1 gets EAST, the same as the feet beside it.
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), CrystallizedBedsModBlocks.LIGHT_BLUE_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos _pos = BlockPos.m_274561_(x - 1, y + 1, z);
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
		}
	}
}
