// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction: the six directions, their axes and turns.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1),
    UP(0, 1, 0, -1),
    NORTH(0, 0, -1, 2),
    SOUTH(0, 0, 1, 0),
    WEST(-1, 0, 0, 1),
    EAST(1, 0, 0, 3);

    final int stepX;
    final int stepY;
    final int stepZ;
    private final int data2d;

    Direction(int stepX, int stepY, int stepZ, int data2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** The next horizontal direction clockwise, seen from above. */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction m_122428_() {
        return m_122427_().m_122424_();
    }

    public Axis m_122434_() {
        return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
    }

    public AxisDirection m_122421_() {
        return stepX + stepY + stepZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    public static Direction m_122387_(Axis axis, AxisDirection axisDirection) {
        for (Direction direction : values()) {
            if (direction.m_122434_() == axis && direction.m_122421_() == axisDirection)
                return direction;
        }
        throw new IllegalArgumentException("No such direction: " + axis + " " + axisDirection);
    }

    /** The horizontal direction of a yaw in degrees: 0 looks south, 90 west, 180 north, 270 east. */
    public static Direction m_122364_(double yRot) {
        int index = Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4);
        for (Direction direction : values()) {
            if (direction.data2d == index)
                return direction;
        }
        throw new IllegalStateException();
    }

    public float m_122435_() {
        return (data2d & 3) * 90;
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }

    public enum Axis {
        X, Y, Z;

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    public enum AxisDirection {
        POSITIVE, NEGATIVE
    }
}
