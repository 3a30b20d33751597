// Stand-in for Minecraft's Holder (not the game): a registered value.
package net.minecraft.core;

public record Holder<T>(T value) {
}
