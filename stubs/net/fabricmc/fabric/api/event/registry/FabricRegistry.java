// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.resources.Identifier;

public interface FabricRegistry { void addAlias(Identifier old, Identifier current); }
