/*
 * Looks around (x, y, z) for a GREEN_FEET block whose direction points away from that position,
 * and passes the first one found to world.m_46961_ with false. Neighbours are tried in this order:
 * z-1 (must face NORTH), x+1 (EAST), z+1 (SOUTH) and x-1 (WEST). The else-if chain means at most
 * one of them is acted on per call. It mirrors the GREEN_HEAD search in
 * GreenFeetDestroyedProcedure, with the opposite neighbour chosen for each direction, and it
 * repeats the same direction lookup in every branch.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class GreenHeadDestroyedProcedure {
	/**
	 * For a call at (10, 64, 5) the candidates are (10, 64, 4), (11, 64, 5), (10, 64, 6) and (9,
	 * 64, 5). A GREEN_FEET facing the wrong way at an earlier position does not stop the later
	 * positions from being checked.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.GREEN_FEET.get()
				&& new Object() {
					// Prefers a Direction-valued "facing" property, then the positive direction
					// along f_61365_, then the positive direction along f_61364_, and otherwise
					// answers NORTH.
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_),
									Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_),
									Direction.AxisDirection.POSITIVE);
						// With this fallback, a GREEN_FEET lacking those properties can match only
						// the first branch, the one that expects NORTH.
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.NORTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.GREEN_FEET
				.get() && new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_),
									Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_),
									Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 1, y, z)) == Direction.EAST) {
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.GREEN_FEET
				.get() && new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_),
									Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_),
									Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z + 1)) == Direction.SOUTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.GREEN_FEET
				.get() && new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_),
									Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_),
									Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x - 1, y, z)) == Direction.WEST) {
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		}
	}
}
