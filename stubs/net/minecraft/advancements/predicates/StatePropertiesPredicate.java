// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import java.util.Locale;

import net.minecraft.world.level.block.state.properties.Property;
import standin.Json;

public final class StatePropertiesPredicate {
    public static class Builder extends Json {
        public static Builder properties() { return new Builder(); }

        public <T> Builder hasProperty(Property<T> property, T value) {
            put(property.name(), value.toString().toLowerCase(Locale.ROOT));
            return this;
        }
    }
}
