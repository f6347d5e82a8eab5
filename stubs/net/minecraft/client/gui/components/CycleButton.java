// Stand-in for Minecraft's client.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class CycleButton extends AbstractWidget {
    private final OnValueChange onValueChange;
    private boolean value;
    private CycleButton(Component caption, boolean value, OnValueChange onValueChange) { super(caption); this.value = value; this.onValueChange = onValueChange; }
    public static Builder onOffBuilder(boolean initial) { return new Builder(initial); }
    public void onPress() { value = !value; onValueChange.onValueChange(this, value); }
    public interface OnValueChange { void onValueChange(CycleButton button, boolean value); }

    public record Builder(boolean initial) {
        /**
         * Position and size are ignored here, unlike Minecraft.
         */
        public CycleButton create(int x, int y, int width, int height, Component caption, OnValueChange onValueChange) { return new CycleButton(caption, initial, onValueChange); }
    }
}
