package net.bralatro.crystallized.beds.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;

/**
 * Skips the night once every player in the level has lain in a crystallized bed for 100 ticks, and clears the
 * records by day. Every bed half calls it every tick, so calling it again in the same tick changes nothing.
 */
public class BedTimerProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world instanceof ServerLevel _level))
			return;
		long time = _level.m_46468_() % 24000;
		if (time >= 12542 && time <= 23459) {
			// With no players the loop below would pass vacuously and skip the night, so an empty
			// level returns here.
			if (_level.m_6907_().isEmpty())
				return;
			for (ServerPlayer _player : _level.m_6907_()) {
				// A single player without a record, or in bed for under 100 ticks, returns before
				// the time changes and before any record is cleared.
				if (!_player.getPersistentData().m_128441_("crystallizedBedSleepTime")
						|| _level.m_46467_() - _player.getPersistentData().m_128454_("crystallizedBedSleepTime") < 100)
					return;
			}
			// This rounds up to the next multiple of 24000: 30000 becomes 54000 - 6000 = 48000.
			long morning = _level.m_46468_() + 24000;
			_level.m_8615_(morning - morning % 24000);
		}
		// This runs after a skip and on every daytime call, so a record from one night is gone
		// before the next.
		for (ServerPlayer _player : _level.m_6907_())
			_player.getPersistentData().m_128473_("crystallizedBedSleepTime");
	}
}
