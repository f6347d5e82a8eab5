// Stand-in for Fabric API: writes one language file.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricLanguageProvider implements DataProvider {
    private final FabricPackOutput output;
    private final String languageCode;
    private final CompletableFuture<HolderLookup.Provider> registries;

    protected FabricLanguageProvider(FabricPackOutput output, String languageCode, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.languageCode = languageCode;
        this.registries = registries;
    }

    public abstract void generateTranslations(HolderLookup.Provider registries, TranslationBuilder translations);

    @Override
    public void run() throws IOException {
        TranslationBuilder translations = new TranslationBuilder();
        generateTranslations(registries.join(), translations);
        output.write("assets", "lang", Map.of(Identifier.fromNamespaceAndPath(output.modId, languageCode), translations.entries));
    }

    public static final class TranslationBuilder {
        private final Map<String, String> entries = new TreeMap<>();
        public void add(String key, String value) { entries.put(key, value); }

        public void add(Block block, String value) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            add("block." + id.namespace() + "." + id.getPath(), value);
        }

        public void add(Item item, String value) {
            Identifier id = BuiltInRegistries.ITEM.getKey(item);
            add("item." + id.namespace() + "." + id.getPath(), value);
        }
    }
}
