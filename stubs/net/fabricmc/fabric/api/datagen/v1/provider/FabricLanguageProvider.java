// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public abstract class FabricLanguageProvider implements net.minecraft.data.DataProvider {
    private final FabricPackOutput output;
    private final String languageCode;
    private final CompletableFuture<HolderLookup.Provider> registries;

    protected FabricLanguageProvider(FabricPackOutput output, String languageCode, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.languageCode = languageCode;
        this.registries = registries;
    }

    public abstract void generateTranslations(HolderLookup.Provider registries, TranslationBuilder translations);
    public void run() {
        TranslationBuilder translations = new TranslationBuilder();
        generateTranslations(registries.join(), translations);
        output.write("assets", "lang", Map.of(Identifier.fromNamespaceAndPath(output.modId(), languageCode), translations));
    }

    public static final class TranslationBuilder extends TreeMap<String, String> {
        /**
         * A repeated key quietly replaces the earlier value, while Fabric API throws on a
         * duplicate translation key.
         */
        public void add(String key, String value) { put(key, value); }
        public void add(net.minecraft.world.level.block.Block block, String value) { add("block." + BuiltInRegistries.BLOCK.getKey(block).toString().replace(':', '.'), value); }
        public void add(net.minecraft.world.item.Item item, String value) { add("item." + BuiltInRegistries.ITEM.getKey(item).toString().replace(':', '.'), value); }
    }
}
