// Stand-in for the game's Lighting: a recording has no light, so both calls do nothing.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_166384_() {
    }

    public static void m_84931_() {
    }
}
