/*
 * Tests the attacked-mobs-only settings through the host. A kind with its samo value at 1 gets no
 * bar until hit, and each kind reads only its own key. The aggressiveMobs map keeps every mob hit
 * from two threads at once. A mob removed from the level after being hit can still be garbage
 * collected.
 */
package com.brametec.healthbarplus;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brametec.healthbarplus.setup.ForgeRegistryEvents;
import host.Host;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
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
        // The wolf keeps its bar because samo_neutral is 0, while the zombie under samo_hostile =
        // 1 draws nothing yet.
        assertTrue(hasText("tag Wolf", "8/8"));

        host.attack(zombie, 5);
        host.frame();
        // 20 health minus 5 damage gives 15/20.
        assertTrue(hasText("tag Zombie", "15/20"));
    }

    @Test
    void attacksPostedByTheClientAndTheIntegratedServerAtOnceAreAllTracked() throws Exception
    {
        writeConfig("[general.hostile]\nsamo_hostile = 1\n");
        start();
        login();
        List<Mob> clientMobs = new ArrayList<>();
        List<Mob> serverMobs = new ArrayList<>();
        // With 50000 mobs per thread, the insertions from both threads are very likely to overlap
        // in time. This is what makes the shared map's handling of concurrent puts matter.
        for (int i = 0; i < 50000; i++)
        {
            clientMobs.add(new Mob("Zombie", 20, 1.95f));
            serverMobs.add(new Mob("Zombie", 20, 1.95f));
        }

        Thread server = new Thread(() -> serverMobs.forEach(mob -> host.attack(mob, 1)));
        server.start();
        clientMobs.forEach(mob -> host.attack(mob, 1));
        server.join();

        clientMobs.addAll(serverMobs);
        // The 100000 mobs are all distinct objects, so each one must be its own key in
        // aggressiveMobs.
        assertTrue(clientMobs.stream().allMatch(ForgeRegistryEvents.aggressiveMobs::containsKey));
    }

    @Test
    void anAttackedMobKilledBeforeItsTicksRunOutIsLetGo() throws Exception
    {
        writeConfig("[general.hostile]\nsamo_hostile = 1\n");
        start();
        login();
        Mob zombie = host.spawn(new Mob("Zombie", 20, 1.95f), 3, 0, 2);
        host.attack(zombie, 20);
        host.level.remove(zombie);

        // The test drops its only strong reference, then tries up to 50 collections 10 ms apart.
        // The mob is already out of the level, so assertNull passes only if aggressiveMobs no
        // longer keeps it reachable.
        WeakReference<Mob> killed = new WeakReference<>(zombie);
        zombie = null;
        for (int i = 0; i < 50 && killed.get() != null; i++)
        {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(killed.get());
    }
}
