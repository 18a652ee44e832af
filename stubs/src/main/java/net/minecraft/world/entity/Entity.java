// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity (with Forge's persistent data): an entity in a
// level, with a yaw.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private float yRot;
    private CompoundTag persistentData;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** The horizontal direction the entity faces. */
    public Direction m_6350_() {
        return Direction.m_122364_(m_146908_());
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    public void m_146870_() {
        level.removeEntity(this);
    }
}
