// Stand-in for the game's profiler: keeps the names of the open sections.
package net.minecraft.util.profiling;

import java.util.ArrayDeque;
import java.util.Deque;

public class ProfilerFiller {
    public final Deque<String> open = new ArrayDeque<>();

    public void m_6180_(String name) {
        open.push(name);
    }

    public void m_7238_() {
        open.pop();
    }
}
