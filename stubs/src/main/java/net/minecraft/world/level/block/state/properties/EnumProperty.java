// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, Collection<T> values) {
        super(name, values);
    }

    @SafeVarargs
    public static <T extends Enum<T>> EnumProperty<T> m_61598_(String name, Class<T> type, T... values) {
        // The class argument is ignored here, unlike Minecraft, which keeps it as the value class
        // and refuses two values with the same serialized name.
        return new EnumProperty<>(name, Arrays.asList(values));
    }
}
