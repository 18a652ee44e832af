// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.VoxelShape: a shape kept as the boxes it
// was built from (the game merges them into a voxel grid; nothing here needs the grid).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<AABB> m_83299_() {
        return boxes;
    }

    public boolean m_83281_() {
        // A flat box is empty only in the game.
        return boxes.isEmpty();
    }
}
