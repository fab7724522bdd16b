// Stand-in for the ad SDK's fetched content queue: items added under the lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FetchedContentQueue {
    public final Object lock = new Object();
    public final List<FetchedContent> items = new ArrayList<>();

    public void add(FetchedContent content) {
        synchronized (lock) {
            items.add(content);
        }
    }
}
