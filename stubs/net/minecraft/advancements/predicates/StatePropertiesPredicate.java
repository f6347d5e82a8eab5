// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

public final class StatePropertiesPredicate {
    public static class Builder extends standin.Json {
        public static Builder properties() { return new Builder(); }

        public <T> Builder hasProperty(net.minecraft.world.level.block.state.properties.Property<T> property, T value) {
            put(property.name(), value.toString().toLowerCase(java.util.Locale.ROOT));
            return this;
        }
    }
}
