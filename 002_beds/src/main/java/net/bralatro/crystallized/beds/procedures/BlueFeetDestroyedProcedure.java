/*
 * Breaks the blue head cell that belongs to a given blue feet cell. The four horizontal neighbours
 * are tried in a fixed order: z + 1, x - 1, z - 1, x + 1. A neighbour counts only if it is
 * CrystallizedBedsModBlocks.BLUE_HEAD and its direction, read by an inline getDirection helper,
 * points from that neighbour back toward (x, y, z). The tests form an else-if chain, so at most
 * one neighbour is passed to world.m_46961_.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class BlueFeetDestroyedProcedure {
	// Breaks the neighbouring head half that belongs to this feet block
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A head at z + 1 must report NORTH, which points back to the feet at z.
		// BlueItemRightClickedProcedure gives both halves this head-to-feet direction. For
		// example, feet at (5, 64, 8) with a head at (5, 64, 7) set to SOUTH skip this branch and
		// match the z - 1 branch below.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.BLUE_HEAD.get()
				&& new Object() {
					// A property named "facing" wins if its value is a Direction. Otherwise the
					// first of BlockStateProperties.f_61365_ and f_61364_ that passes m_61138_
					// gives an axis value, and Direction.m_122387_ builds a direction from it with
					// AxisDirection.POSITIVE.
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						// With neither property present the result is NORTH, so such a block can
						// pass only the z + 1 test and fails the other three.
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z + 1)) == Direction.NORTH) {
			// Only the neighbouring head is handed to m_46961_, always with false; this method
			// never writes the feet cell at (x, y, z).
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.BLUE_HEAD.get()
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
				}.getDirection(BlockPos.m_274561_(x - 1, y, z)) == Direction.EAST) {
			// A head at x - 1 must report EAST, again pointing back to the feet at x.
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.BLUE_HEAD.get()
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
				}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.SOUTH) {
			// A head at z - 1 must report SOUTH; this is the branch that a head placed for a
			// NORTH-facing entity matches.
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.BLUE_HEAD.get()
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
				}.getDirection(BlockPos.m_274561_(x + 1, y, z)) == Direction.WEST) {
			// A head at x + 1 must report WEST, pointing back to the feet at x.
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		}
	}
}
