/*
 * Registers the Final Wish disc's sound event when the class loads, as a variable-range event
 * whose identifier is also its sound id.
 */
package dev.belrinix;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds {
    public static final Holder.Reference<SoundEvent> FINAL_WISH = registerFinalWishSound();

    private static Holder.Reference<SoundEvent> registerFinalWishSound() {
        Identifier id = FrostyFireside.id("music_disc.final_wish");
        return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    /**
     * Empty; calling it forces the class to load, which runs the static registration above.
     */
    static void initialize() {}

    private ModSounds() {}
}
