// Stand-in for Mojang DataFixerUpper's com.mojang.datafixers.types.Type: only its type is named (block entity types
// are built with none).
package com.mojang.datafixers.types;

public interface Type<A> {
}
