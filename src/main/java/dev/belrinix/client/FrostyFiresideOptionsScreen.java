/*
 * Edits the snow-under-trees setting in a local copy seeded from the loaded config. Done saves
 * that copy and returns to the parent screen, while a failed save keeps the screen open and
 * relabels the button.
 */
package dev.belrinix.client;

import dev.belrinix.FrostyFiresideConfig;

import java.io.IOException;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class FrostyFiresideOptionsScreen extends Screen {
	private final Screen parent;
	/**
	 * Seeded once per screen instance, so rebuilding the widgets on a resize keeps an unsaved
	 * toggle value.
	 */
	private boolean snowUnderTrees = FrostyFiresideConfig.snowUnderTrees();

	public FrostyFiresideOptionsScreen(Screen parent) {
		super(Component.translatable("config.belrinix.title"));
		this.parent = parent;
	}

	@Override
	protected void init() {
		addRenderableWidget(CycleButton.onOffBuilder(this.snowUnderTrees).create(
				this.width / 2 - 100, this.height / 4, 200, 20,
				Component.translatable("config.belrinix.snow_under_trees"),
				(button, value) -> this.snowUnderTrees = value));
		addRenderableWidget(Button.builder(Component.translatable("gui.done"), this::save)
				.bounds(this.width / 2 - 100, this.height - 28, 200, 20)
				.build());
	}

	private void save(Button done) {
		try {
			FrostyFiresideConfig.save(this.snowUnderTrees);
		} catch (IOException exception) {
			done.setMessage(Component.translatable("config.belrinix.save_failed"));
			// Returning here skips onClose, so the user stays on the screen, sees the error and
			// can press Done again.
			return;
		}
		onClose();
	}

	@Override
	public void onClose() {
		this.minecraft.setScreen(this.parent);
	}
}
