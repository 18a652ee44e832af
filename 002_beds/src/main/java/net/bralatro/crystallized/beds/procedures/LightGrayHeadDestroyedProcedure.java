/*
 * Mirrors the feet procedure for a removed LIGHT_GRAY_HEAD, looking for a LIGHT_GRAY_FEET
 * neighbour at the same y and trying z - 1, x + 1, z + 1 and x - 1 in that order. A neighbour
 * counts only if the direction from the local getDirection helper matches the one its offset
 * requires. The else-if chain hands at most one position, the first match, to m_46961_.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class LightGrayHeadDestroyedProcedure {
	// Breaks the matching feet half next to this head block, if it has the paired facing
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Required pairs are z - 1 NORTH, x + 1 EAST, z + 1 SOUTH and x - 1 WEST. Worked case: an
		// entity facing EAST in LightGrayItemRightClickProcedure yields feet at x and head at x +
		// 1, both WEST, so removing the head finds the feet at x - 1 through the fourth branch.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get()
				&& new Object() {
			// This is the same lookup as in the feet procedure: facing if it holds a Direction,
			// else f_61365_ or f_61364_ via m_122387_ with POSITIVE, else NORTH.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
					return _dir;
				}
				if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				else if (_bs.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				// Because of this default, feet lacking all three properties match only the z - 1
				// branch.
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.NORTH) {
			// Once this position is passed to m_46961_ with false, no other neighbour is examined.
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get()
				&& new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
					return _dir;
				}
				if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				else if (_bs.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x + 1, y, z)) == Direction.EAST) {
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get()
				&& new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
					return _dir;
				}
				if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				else if (_bs.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x, y, z + 1)) == Direction.SOUTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_FEET.get()
				&& new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
					return _dir;
				}
				if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				else if (_bs.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x - 1, y, z)) == Direction.WEST) {
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		}
	}
}
