/*
 * Places a two-cell blue bed on top of the block at (x, y, z), laid out along the direction
 * entity.m_6350_() returns. Each of the four direction branches first writes the BLUE_FEET default
 * state at y + 1 above the clicked cell and sets its facing. It then writes BLUE_HEAD one step
 * further along the entity's direction and sets the same facing on it. The facing written is
 * always the opposite of the entity's direction, pointing from head back to feet. This is the
 * relation BlueFeetDestroyedProcedure and BlueHeadDestroyedProcedure test for when breaking the
 * other half.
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

public class BlueItemRightClickedProcedure {
	// Places the feet above the clicked block and the head one step further in the entity's facing direction
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The entity supplies the direction through m_6350_, so a null entity returns before any
		// block is read or written.
		if (entity == null)
			return;
		// All four cells are checked before any write. The two cells at y under the footprint
		// must not be Blocks.f_50016_, and the two target cells at y + 1 must be. If any check
		// fails, or the facing is none of the four tested, nothing is placed.
		if (entity.m_6350_() == Direction.NORTH
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == Blocks.f_50016_) {
			{
				// Worked example for a NORTH-facing entity clicking (5, 63, 8): the feet go to (5,
				// 64, 8) and the head to (5, 64, 7), and both are later set to SOUTH.
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				// The default state is written first; the direction step that follows reads this
				// cell back, so it depends on this write having happened.
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_FEET.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
			{
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				// The state is read back from the world rather than reusing _bs from the previous
				// block, so the property lookup runs on what is now stored at _pos.
				BlockState _bs = world.m_8055_(_pos);
				// "facing" is used only if it is a DirectionProperty whose m_6908_ values contain
				// _dir. Otherwise "axis" is tried as an EnumProperty with _dir.m_122434_(). If
				// neither fits, the cell keeps its default state and no second write happens.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			{
				// The head goes one step toward z - 1, the same way the entity faces, and is
				// written only after the feet are complete.
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z - 1);
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_HEAD.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// The head gets the same SOUTH as the feet, so the z + 1 SOUTH test in
				// BlueHeadDestroyedProcedure finds the feet from here.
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
		} else if (entity.m_6350_() == Direction.EAST
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			{
				// For EAST the feet stay above the clicked cell, the head goes to x + 1, and both
				// halves get WEST.
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_FEET.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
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
			{
				// Head one step toward x + 1; BlueFeetDestroyedProcedure matches it through its x
				// + 1 WEST test.
				BlockPos _pos = BlockPos.m_274561_(x + 1, y + 1, z);
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_HEAD.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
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
		} else if (entity.m_6350_() == Direction.SOUTH
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_() == Blocks.f_50016_) {
			{
				// For SOUTH the head goes to z + 1 and both halves get NORTH, which the feet-side
				// z + 1 NORTH test expects.
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_FEET.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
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
			{
				// Head one step toward z + 1, written after the feet and their facing.
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z + 1);
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_HEAD.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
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
		} else if (entity.m_6350_() == Direction.WEST
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			{
				// For WEST the head goes to x - 1 and both halves get EAST.
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_FEET.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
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
			{
				// Head one step toward x - 1; the feet-side x - 1 EAST test and the head-side x +
				// 1 EAST test both line up with this layout.
				BlockPos _pos = BlockPos.m_274561_(x - 1, y + 1, z);
				BlockState _bs = CrystallizedBedsModBlocks.BLUE_HEAD.get().m_49966_();
				world.m_7731_(_pos, _bs, 3);
			}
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
