// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public record FabricDataGenerator(FabricPackOutput output) {
    public Pack createPack() { return new Pack(); }

    public final class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) { return addProvider((output, registries) -> factory.create(output)); }

        /**
         * Runs each provider as soon as it is added; Fabric API's Pack only registers providers
         * for later.
         */
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, CompletableFuture.completedFuture(new HolderLookup.Provider()));
            provider.run();
            return provider;
        }
    }

    public interface Factory<T extends DataProvider> { T create(FabricPackOutput output); }

    public interface RegistryDependentFactory<T extends DataProvider> {
        T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
    }
}
