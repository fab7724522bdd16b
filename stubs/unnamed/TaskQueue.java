// Stand-in for the OMID SDK's task queue: runs its pending tasks one at a time.
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final ArrayDeque<OmidAsyncTask> pending = new ArrayDeque<>();
    public OmidAsyncTask currentTask;

    public void runNext() {
        currentTask = pending.poll();
        if (currentTask != null) {
            currentTask.execute();
        }
    }
}
