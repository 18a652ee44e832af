// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.Tag: a value in NBT.
package net.minecraft.nbt;

public interface Tag {
    byte f_178201_ = 10;
}
