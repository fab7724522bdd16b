// Stand-in for the ad SDK's task listener: told when a task is removed.
package unnamed;

public interface TaskListener {
    void onRemoved(TaskHandle handle);
}
