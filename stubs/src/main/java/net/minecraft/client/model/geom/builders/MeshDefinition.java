// Stand-in for Minecraft's MeshDefinition (not the game); the stand-in draws nothing, so it holds no parts.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
