// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType: the sound groups the mods name.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56742_ = new SoundType();
}
