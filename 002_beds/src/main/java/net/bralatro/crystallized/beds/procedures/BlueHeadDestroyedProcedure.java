/*
 * Breaks the blue feet cell that belongs to a given blue head cell, mirroring the feet-side
 * procedure. The neighbours are tried in the order z - 1, x + 1, z + 1, x - 1. A neighbour counts
 * only if it is CrystallizedBedsModBlocks.BLUE_FEET and the direction read by the inline
 * getDirection helper equals the step from this head to that neighbour. Because the branches are
 * chained with else-if, world.m_46961_ is called on at most one cell.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class BlueHeadDestroyedProcedure {
	// Breaks the neighbouring feet half that belongs to this head block
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Feet at z - 1 must report NORTH. Placement gives the feet the same direction as the
		// head, which points from head to feet. So the direction found on the feet equals the step
		// from (x, y, z) to them.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.BLUE_FEET.get()
				&& new Object() {
					// Same lookup as the feet-side helper: a Direction-valued "facing" property,
					// then f_61365_ or f_61364_ turned into a direction with
					// AxisDirection.POSITIVE, else NORTH.
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						// With neither property present NORTH comes back, so such a block can only
						// satisfy the z - 1 test.
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.NORTH) {
			// Only the neighbouring feet cell is passed to m_46961_ with false; the head cell at
			// (x, y, z) is left to the caller.
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.BLUE_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 1, y, z)) == Direction.EAST) {
			// Feet at x + 1 must report EAST; this matches a bed placed by an entity facing WEST,
			// where both halves get EAST.
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.BLUE_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z + 1)) == Direction.SOUTH) {
			// Feet at z + 1 must report SOUTH. For example, a head at (5, 64, 7) set to SOUTH
			// finds its feet at (5, 64, 8) here.
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.BLUE_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x - 1, y, z)) == Direction.WEST) {
			// Feet at x - 1 must report WEST, matching a bed placed by an entity facing EAST.
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		}
	}
}
