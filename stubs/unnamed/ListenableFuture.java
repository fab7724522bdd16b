// Stand-in for Guava's ListenableFuture: a future (on CompletableFuture) that runs listeners when done.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ListenableFuture<V> extends CompletableFuture<V> {
    /** Runs the listener on the executor once this future is done, whatever the outcome. */
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
