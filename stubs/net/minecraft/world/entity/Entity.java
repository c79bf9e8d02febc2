// Stand-in for the game's Entity: a name, a position, a height, an invisible flag and a rotation.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    private final Component name;
    private final float height;
    private double x;
    private double y;
    private double z;
    private boolean invisible;
    private float yRot;
    private float xRot;

    public Entity(String name, float height) {
        this.name = Component.m_237113_(name);
        this.height = height;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public float m_20206_() {
        return height;
    }

    /**
     * Returns the literal name given to the constructor; the game's entity gives its custom name,
     * else its type's name.
     */
    public Component m_7755_() {
        return name;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    @Override
    public String toString() {
        return name.getString();
    }
}
