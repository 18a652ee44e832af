// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTabs: the vanilla tabs the mods fill, registered
// under their keys.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256725_ = register("colored_blocks");
    public static final ResourceKey<CreativeModeTab> f_256776_ = register("natural_blocks");
    public static final ResourceKey<CreativeModeTab> f_256791_ = register("functional_blocks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients");
    /** The vanilla tabs in the order the game shows them. */
    public static final List<ResourceKey<CreativeModeTab>> VANILLA = List.of(f_256725_, f_256776_, f_256791_, f_256968_);

    private static ResourceKey<CreativeModeTab> register(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
        ForgeRegistry.of(Registries.f_279569_).register(key.m_135782_(), new CreativeModeTab());
        return key;
    }
}
