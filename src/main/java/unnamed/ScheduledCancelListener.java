/*
 * When a task handle is removed, deletes its key from the registry's task map while locked on that
 * map, then cancels the scheduled future without interrupting it if it is already running.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledCancelListener implements TaskListener {
    public final PendingTaskRegistry registry;
    public final String key;
    public final ScheduledFuture future;

    public ScheduledCancelListener(PendingTaskRegistry registry, String key, ScheduledFuture future) {
        this.registry = registry;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onRemoved(TaskHandle handle) {
        synchronized (registry.tasks) {
            registry.tasks.remove(key);
        }
        future.cancel(false);
    }
}
