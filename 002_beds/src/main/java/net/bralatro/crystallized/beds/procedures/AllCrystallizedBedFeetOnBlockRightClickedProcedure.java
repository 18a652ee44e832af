package net.bralatro.crystallized.beds.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * A player lies down in a crystallized bed: at night the bed becomes their respawn point and the game time is
 * recorded in their persistent data for BedTimerProcedure; by day they are told that one can only sleep at night.
 */
public class AllCrystallizedBedFeetOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !(world instanceof Level _level))
			return;
		// For a non-negative m_46468_ value this gives 0..23999. For example, 36100 gives 12100,
		// which falls just outside the window below.
		long time = _level.m_46468_() % 24000;
		// Both bounds are inclusive. BedTimerProcedure tests the same window, so keep the two in
		// step.
		if (time >= 12542 && time <= 23459) {
			if (entity instanceof ServerPlayer _player)
				_player.m_9158_(_level.m_46472_(), BlockPos.m_274561_(x, y, z), 0, true, false);
			// This is recorded for any non-null entity, not only players. A second click
			// overwrites the time and restarts the 100-tick wait.
			entity.getPersistentData().m_128356_("crystallizedBedSleepTime", _level.m_46467_());
		} else if (entity instanceof Player _player) {
			_player.m_5661_(Component.m_237115_("block.minecraft.bed.no_sleep"), true);
		}
	}
}
