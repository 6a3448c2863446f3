/*
 * Stand-in for Minecraft's ThreadExecutor: work queued by execute runs at that side's next tick.
 */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public abstract class class_1255 implements Executor {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    @Override
    public void execute(Runnable task) {
        // The task is always queued, even from the executor's own thread, where Minecraft runs it
        // at once.
        this.tasks.add(task);
    }

    /** Runs the tasks queued before this call; those they queue wait for the next tick. */
    public void method_5383() {
        for (int i = this.tasks.size(); i > 0; i--) {
            this.tasks.poll().run();
        }
    }
}
