/*
 * On the client only, registers a factory so the mod list's config button opens
 * FrostyFiresideOptionsScreen, with the current screen as parent.
 */
package dev.belrinix.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "belrinix", dist = Dist.CLIENT)
public final class FrostyFiresideNeoForgeClient {

	public FrostyFiresideNeoForgeClient(ModContainer container) {
		container.registerExtensionPoint(IConfigScreenFactory.class,
				(mod, parent) -> new FrostyFiresideOptionsScreen(parent));
	}
}
