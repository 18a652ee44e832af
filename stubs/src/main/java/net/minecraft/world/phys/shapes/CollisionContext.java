// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.CollisionContext: only its type is named.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
