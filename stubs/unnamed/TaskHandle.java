// Stand-in for the ad SDK's handle to a task, passed to TaskListener.onRemoved.
package unnamed;

public interface TaskHandle {
}
