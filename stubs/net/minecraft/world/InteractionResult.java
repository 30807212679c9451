// Stand-in.
package net.minecraft.world;

/**
 * This stub has no SUCCESS constant, unlike Minecraft's InteractionResult.
 */
public enum InteractionResult { PASS, FAIL, CONSUME }
