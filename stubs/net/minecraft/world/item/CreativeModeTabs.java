// Stand-in.
package net.minecraft.world.item;

public final class CreativeModeTabs {
    /**
     * Plain strings here, unlike Minecraft, whose tab constants are ResourceKeys.
     */
    public static final String COMBAT = "combat";
    public static final String INGREDIENTS = "ingredients";
    public static final String FOOD_AND_DRINKS = "food_and_drinks";
}
