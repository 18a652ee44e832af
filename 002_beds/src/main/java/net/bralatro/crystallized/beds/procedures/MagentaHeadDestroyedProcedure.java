/*
 * Runs when a magenta head block at (x, y, z) goes away, and finds a partner MAGENTA_FEET around
 * it. The first match is passed to world.m_46961_ with false. A neighbor counts only if it is
 * MAGENTA_FEET and its direction D places it at head plus D. So it must read NORTH at z - 1, EAST
 * at x + 1, SOUTH at z + 1, or WEST at x - 1. These tests run in order in one else-if chain, so at
 * most one neighbor is handed on per call.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class MagentaHeadDestroyedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The feet sit one step along their own direction from the head. NORTH is -z, so feet at z
		// - 1 must read NORTH.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.MAGENTA_FEET.get()
				&& new Object() {
					// This copy resolves direction as the others do: "facing" first, then the
					// POSITIVE end of f_61365_ or f_61364_, and NORTH when none is present.
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
							return _dir;
						} else if (_bs.m_61138_(BlockStateProperties.f_61365_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						} else if (_bs.m_61138_(BlockStateProperties.f_61364_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						}
						// With NORTH as the fallback, MAGENTA_FEET at z - 1 with no readable
						// direction still pass the first test.
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.NORTH) {
			// The false argument is the same in every branch.
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.MAGENTA_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
							return _dir;
						} else if (_bs.m_61138_(BlockStateProperties.f_61365_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						} else if (_bs.m_61138_(BlockStateProperties.f_61364_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						}
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 1, y, z)) == Direction.EAST) {
			// Feet at x + 1 must read EAST, pointing away from the head they belong to.
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.MAGENTA_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
							return _dir;
						} else if (_bs.m_61138_(BlockStateProperties.f_61365_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						} else if (_bs.m_61138_(BlockStateProperties.f_61364_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						}
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z + 1)) == Direction.SOUTH) {
			// Example: a head at (0, 65, 0) with feet at (0, 65, 1) reading SOUTH matches here.
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.MAGENTA_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
							return _dir;
						} else if (_bs.m_61138_(BlockStateProperties.f_61365_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						} else if (_bs.m_61138_(BlockStateProperties.f_61364_)) {
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						}
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x - 1, y, z)) == Direction.WEST) {
			// This is the last branch. Feet beside the head with a direction that does not match
			// are left alone.
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		}
	}
}
