/*
 * Places a two-block black bed on top of the clicked block, laid out along the Direction returned
 * by entity.m_6350_(). For that direction, the clicked block and its neighbour one step ahead must
 * not be Blocks.f_50016_, and both positions directly above them must be Blocks.f_50016_;
 * otherwise nothing is written. The feet go above the clicked block and the head above that
 * neighbour. Each is first written in its m_49966_ state, then given the opposite Direction where
 * its properties allow. This lets BlackFeetDestroyedProcedure and BlackHeadDestroyedProcedure
 * later find each half from the other.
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

public class BlackItemRightClickedProcedure {
	/**
	 * Coordinates are the clicked block, and y + 1 is the layer written to. A null entity returns
	 * before any world access, since the branch choice depends on it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		// NORTH case, with the second half at z - 1. Example: clicked block at (4, 60, 8), with
		// (4, 60, 7) not f_50016_ and both (4, 61, 8) and (4, 61, 7) equal to f_50016_. This puts
		// feet at (4, 61, 8) and head at (4, 61, 7), both turned SOUTH.
		if ((entity.m_6350_()) == Direction.NORTH && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == Blocks.f_50016_) {
			// Writes BLACK_FEET in its m_49966_ state first; the block that follows reads it back,
			// so the direction is applied to the state just written. Every m_7731_ call here
			// passes flag 3.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.BLACK_FEET.get().m_49966_(), 3);
			{
				// The stored Direction is the reverse of the entity's, here SOUTH for NORTH.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				// Prefers a "facing" DirectionProperty whose m_6908_() values include _dir. If
				// there is none, it falls back to an "axis" EnumProperty holding _dir.m_122434_().
				// If neither fits, the state is left as first written.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			// The head goes one step further in the entity's direction and gets the same
			// orientation as the feet.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), CrystallizedBedsModBlocks.BLACK_HEAD.get().m_49966_(), 3);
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
			// Same two-step write as the NORTH case: feet at (x, y + 1, z), then head at (x + 1, y
			// + 1, z).
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.BLACK_FEET.get().m_49966_(), 3);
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
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), CrystallizedBedsModBlocks.BLACK_HEAD.get().m_49966_(), 3);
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
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.BLACK_FEET.get().m_49966_(), 3);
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
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), CrystallizedBedsModBlocks.BLACK_HEAD.get().m_49966_(), 3);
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
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), CrystallizedBedsModBlocks.BLACK_FEET.get().m_49966_(), 3);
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
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), CrystallizedBedsModBlocks.BLACK_HEAD.get().m_49966_(), 3);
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
