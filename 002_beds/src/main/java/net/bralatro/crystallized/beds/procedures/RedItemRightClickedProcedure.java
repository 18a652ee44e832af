/*
 * Turns a right-click at (x, y, z) into a RED_FEET and a RED_HEAD block placed one level higher.
 * The entity's m_6350_ direction picks one of four branches. A branch writes only if both cells at
 * y differ from Blocks.f_50016_ and both cells at y + 1 equal it. The feet always go to (x, y + 1,
 * z), the head one step toward that direction, and both are then given the opposite direction.
 * That is the exact layout the two Destroyed procedures search for, so either half can later
 * locate its partner.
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

public class RedItemRightClickedProcedure {
	/**
	 * The coordinates are those of the clicked block itself, so every write lands one level above
	 * them. The entity is consulted only for its direction.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The direction lookup in every branch dereferences the entity, so a null entity returns
		// before any world read.
		if (entity == null)
			return;
		// Both cells at y under the bed must differ from Blocks.f_50016_, and both target
		// cells at y + 1 must equal it. If any of the four checks fails, or the facing matches no
		// branch, nothing changes.
		if (entity.m_6350_() == Direction.NORTH && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_()) != Blocks.f_50016_
				&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()) == Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_()) == Blocks.f_50016_) {
			// The default state is written first so the re-read just below sees RED_FEET's own
			// properties. Without it, the "facing" lookup would run against whatever block
			// occupied the cell before. Flag 3 is passed on every write here.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.RED_FEET.get().m_49966_(), 3);
			{
				// The stored direction is the reverse of the entity's. Facing NORTH yields SOUTH,
				// which RedFeetDestroyedProcedure pairs with the head at z - 1.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				// The value is applied only when "facing" is a DirectionProperty that lists SOUTH
				// among its values. Otherwise the cell keeps its default state, unless the axis
				// fallback below applies.
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					// Fallback for blocks without a usable "facing": an "axis" enum property
					// containing SOUTH's axis gets that axis instead. If neither property fits,
					// the block stays at its default state.
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			// The head goes one step north, at z - 1, and receives the same SOUTH orientation
			// through the same two-step lookup.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), CrystallizedBedsModBlocks.RED_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z - 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (entity.m_6350_() == Direction.EAST && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_()) != Blocks.f_50016_
				&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()) == Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_()) == Blocks.f_50016_) {
			// Worked case: facing EAST at (10, 64, 5) requires (10, 64, 5) and (11, 64, 5) to
			// differ from f_50016_, and (10, 65, 5) and (11, 65, 5) to equal it. The feet are then
			// set at (10, 65, 5) and the head at (11, 65, 5), both WEST.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.RED_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), CrystallizedBedsModBlocks.RED_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x + 1, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (entity.m_6350_() == Direction.SOUTH && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_()) != Blocks.f_50016_
				&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()) == Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_()) == Blocks.f_50016_) {
			// SOUTH mirrors NORTH: the head sits at z + 1 and both blocks are given NORTH.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.RED_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), CrystallizedBedsModBlocks.RED_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.NORTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z + 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (entity.m_6350_() == Direction.WEST && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_()) != Blocks.f_50016_
				&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()) == Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_()) == Blocks.f_50016_) {
			// WEST mirrors EAST: the head sits at x - 1 and both blocks get EAST. Any other
			// direction, such as UP or DOWN, matches no branch.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.RED_FEET.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), CrystallizedBedsModBlocks.RED_HEAD.get().m_49966_(), 3);
			{
				Direction _dir = Direction.EAST;
				BlockPos _pos = BlockPos.m_274561_(x - 1, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		}
	}
}
