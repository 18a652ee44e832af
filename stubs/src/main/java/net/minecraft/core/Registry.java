// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry: only its type is named, in registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
