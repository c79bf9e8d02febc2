package com.brametec.healthbarplus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

class AttackedMobsOnlyTest extends HostSession
{
    @Test
    void eachKindReadsItsOwnAttackedMobsOnlySetting() throws Exception
    {
        writeConfig("[general.hostile]\nsamo_hostile = 1\n[general.neutral]\nsamo_neutral = 0\n");
        start();
        login();
        Mob zombie = host.spawn(new Mob("Zombie", 20, 1.95f), 3, 0, 2);
        host.spawn(new Host.NeutralAnimal("Wolf", 8, 0.85f), 2, 0, -3);
        host.frame();

        assertTrue(drawn("tag Zombie").isEmpty());
        assertTrue(hasText("tag Wolf", "8/8"));

        host.attack(zombie, 5);
        host.frame();
        assertTrue(hasText("tag Zombie", "15/20"));
    }
}
