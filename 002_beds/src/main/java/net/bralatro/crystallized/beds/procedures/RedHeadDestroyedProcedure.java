/*
 * Mirror of RedFeetDestroyedProcedure. Given the position of a RED_HEAD cell, it searches the four
 * horizontal neighbours for a RED_FEET whose direction matches the offset, then passes that single
 * cell to world.m_46961_ with false. The pairings are z - 1 with NORTH, x + 1 with EAST, z + 1
 * with SOUTH and x - 1 with WEST. Each offset is the reverse of the one the feet procedure uses
 * for the same direction, so each half finds the other. Only the first matching neighbour in that
 * order is handled.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class RedHeadDestroyedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.RED_FEET.get()
				&& new Object() {
					// Same direction lookup as the feet procedure: a Direction-valued "facing"
					// property wins, then the f_61365_ axis, then the f_61364_ axis (both mapped
					// to their positive Direction), else NORTH.
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						// Because the fallback is NORTH, a RED_FEET state without any of these
						// properties can match only the first branch, at z - 1.
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.NORTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.RED_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 1, y, z)) == Direction.EAST) {
			// Example: a head at (11, 65, 5) with feet at (12, 65, 5) facing EAST. This is the
			// pair written when the entity faces WEST from (12, 64, 5), and it is resolved by this
			// branch.
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.RED_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z + 1)) == Direction.SOUTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.RED_FEET.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x - 1, y, z)) == Direction.WEST) {
			// Final branch, the feet at x - 1 facing WEST. When nothing matches, no block is
			// changed.
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		}
	}
}
