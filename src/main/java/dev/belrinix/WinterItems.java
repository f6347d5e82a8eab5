/*
 * Creates and registers an item for each of the seven blocks in WinterBlocks. Each item uses its
 * block's id. The grasses and ferns are compostable, and the two tall plants use the double-height
 * item type so that placing one sets both halves.
 */
package dev.belrinix;

import java.util.function.BiFunction;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

/** The item form of every block {@link WinterBlocks} registers. */
public final class WinterItems {
   /**
    * Reading WinterBlocks fields here runs that class's static initializer first, so the blocks
    * are registered before their items.
    */
   public static final Item SNOW_SLAB_ITEM = registerItem(WinterBlocks.SNOW_SLAB, BlockItem::new, new Item.Properties());
   public static final Item SNOW_STAIRS_ITEM = registerItem(WinterBlocks.SNOW_STAIRS, BlockItem::new, new Item.Properties());
   public static final Item SNOW_WALL_ITEM = registerItem(WinterBlocks.SNOW_WALL, BlockItem::new, new Item.Properties());
   /**
    * Compost chances rise from short grass (low) through tall grass (low-medium) to both ferns
    * (medium).
    */
   public static final Item SNOWY_GRASS_ITEM = registerItem(WinterBlocks.SNOWY_GRASS, BlockItem::new, new Item.Properties().compostable(ContextIntProviders.COMPOSTABLE_LOW));
   public static final Item SNOWY_TALL_GRASS_ITEM = registerItem(WinterBlocks.SNOWY_TALL_GRASS, DoubleHighBlockItem::new, new Item.Properties().compostable(ContextIntProviders.COMPOSTABLE_LOW_MEDIUM));
   public static final Item SNOWY_FERN_ITEM = registerItem(WinterBlocks.SNOWY_FERN, BlockItem::new, new Item.Properties().compostable(ContextIntProviders.COMPOSTABLE_MEDIUM));
   public static final Item SNOWY_LARGE_FERN_ITEM = registerItem(WinterBlocks.SNOWY_LARGE_FERN, DoubleHighBlockItem::new, new Item.Properties().compostable(ContextIntProviders.COMPOSTABLE_MEDIUM));

   /** Forces the static initializer, and with it the registrations. */
   static void initialize() {
   }

   private static Item registerItem( Block block,  BiFunction<Block, Item.Properties, BlockItem> factory,  Item.Properties properties) {
      // The item key is copied from the block's registry key, so this fails if the block has not
      // been registered yet.
      ResourceKey<Item> id = ResourceKey.create(Registries.ITEM, BuiltInRegistries.BLOCK.getKey(block));
      // The prefix setting makes the item use its block's description key for its name.
      BlockItem item = factory.apply(block, properties.setId(id).useBlockDescriptionPrefix());
      // This adds the block-to-item entry to Item.BY_BLOCK, so lookups from the block find this
      // item.
      item.registerBlocks(Item.BY_BLOCK, item);
      return Registry.register(BuiltInRegistries.ITEM, id, item);
   }

   private WinterItems() {
   }
}
