// Stand-in for the ad SDK's registry of pending scheduled runs, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public final class PendingTaskRegistry {
    public final Map<String, ScheduledFuture<?>> tasks = new HashMap<>();
}
