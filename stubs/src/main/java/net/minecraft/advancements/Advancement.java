// Stand-in for Minecraft's Advancement (not the game): an id and the names of its criteria, all of
// which must be done.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, List<String> criteria) {
}
