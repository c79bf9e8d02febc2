package com.brametec.healthbarplus.setup;

import net.minecraft.client.KeyMapping;

/**
 * Key bindings for the mod share the MOD_KEY category, so they are grouped together in the
 * controls screen.
 */
public class KeyHandler
{
    // Translation key of the key binding category
    public static final String MOD_KEY = "key.healthbarplus.category";
    
    // Create the key mapping
    public static KeyMapping OPEN_OPTIONS = new KeyMapping
    (
        // Translation key of the key that opens the options screen
        "key.healthbarplus.options",

        // Default key code (66 = B)
        66,
        MOD_KEY
    );
}
