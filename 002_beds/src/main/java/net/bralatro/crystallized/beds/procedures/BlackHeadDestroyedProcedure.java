/*
 * Mirrors the feet case: when a black head block goes away, finds a neighbouring BLACK_FEET whose
 * direction matches the side it sits on and calls m_46961_ on it with false. The four else-if
 * branches check z - 1, x + 1, z + 1 and x - 1 in that order, paired with NORTH, EAST, SOUTH and
 * WEST, so at most one block is acted on. The offsets are the reverse of those in
 * BlackFeetDestroyedProcedure, so a pair written by BlackItemRightClickedProcedure matches in both
 * procedures when its direction was stored.
 */
package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.bralatro.crystallized.beds.init.CrystallizedBedsModBlocks;

public class BlackHeadDestroyedProcedure {
	/**
	 * Example: a pair placed while the entity faced EAST has feet at (5, 70, 3) and head at (6,
	 * 70, 3), both set to WEST. Destroying the head at (6, 70, 3) fails the z - 1, x + 1 and z + 1
	 * tests and matches x - 1 with WEST, so m_46961_ targets (5, 70, 3).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == CrystallizedBedsModBlocks.BLACK_FEET.get()
				&& new Object() {
					// Uses the same lookup as the feet procedure: "facing" first, then f_61365_,
					// then f_61364_, otherwise NORTH. A BLACK_FEET state lacking all three can
					// therefore pass only the NORTH test at z - 1.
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
				}.getDirection(BlockPos.m_274561_(x, y, z - 1)) == Direction.NORTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.BLACK_FEET.get()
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
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == CrystallizedBedsModBlocks.BLACK_FEET.get()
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
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == CrystallizedBedsModBlocks.BLACK_FEET.get()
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
			// This is the final branch; if no neighbour matched, nothing is changed.
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
		}
	}
}
