/*
 * Reacts to a LIGHT_GRAY_FEET block going away by looking for its paired LIGHT_GRAY_HEAD among the
 * four horizontal neighbours at the same y. Neighbours are tried in the order z + 1, x - 1, z - 1,
 * x + 1. Each counts only if the direction read by the local getDirection helper is the one its
 * offset requires. The else-if chain stops at the first match, so at most one neighbour reaches
 * m_46961_, and when none match the world is left unchanged.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class LightGrayFeetDestroyedProcedure {
	// Breaks the matching head half next to this feet block, if it faces back toward it
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Required pairs are z + 1 NORTH, x - 1 EAST, z - 1 SOUTH and x + 1 WEST. For example,
		// LightGrayItemRightClickProcedure with the entity facing NORTH puts a SOUTH head at z -
		// 1, which the third branch accepts.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get()
				&& new Object() {
			// The anonymous object only hosts this helper, which reads through the captured world
			// parameter. All four branches repeat it verbatim, so an edit to the lookup belongs in
			// each copy.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				// A facing property counts only when its value is a Direction. Otherwise f_61365_,
				// then f_61364_, is turned into a direction by m_122387_ with POSITIVE.
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
					return _dir;
				}
				if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				else if (_bs.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				// A state with none of these properties reads as NORTH, so such a head passes only
				// the z + 1 test.
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x, y, z + 1)) == Direction.NORTH) {
			// Only this position reaches m_46961_; later neighbours are skipped even if they would
			// also match.
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get()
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
		}.getDirection(BlockPos.m_274561_(x - 1, y, z)) == Direction.EAST) {
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get()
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
		}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.SOUTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.LIGHT_GRAY_HEAD.get()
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
		}.getDirection(BlockPos.m_274561_(x + 1, y, z)) == Direction.WEST) {
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		}
	}
}
