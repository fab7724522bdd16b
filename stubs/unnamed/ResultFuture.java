// Stand-in for Guava's combined future: one slot per input, done once every input has finished.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class ResultFuture extends ListenableFuture<List<Object>> {
    /** The inputs. */
    public List<ListenableFuture> futures;
    private final Object[] results;
    private final AtomicInteger remaining;

    public ResultFuture(List<ListenableFuture> futures) {
        this.futures = futures;
        this.results = new Object[futures.size()];
        this.remaining = new AtomicInteger(futures.size());
    }

    /** Fills the input's slot with its value; a failed input fails this future. */
    public void handleResult(int index, ListenableFuture future) {
        try {
            results[index] = future.join();
        } catch (CompletionException e) {
            // A failed input fails this at once; Guava's whenAllComplete still waits for every
            // input.
            completeExceptionally(e.getCause());
        }
    }

    /** Counts one finished input; the last one completes the future with the slots. FutureCompletionTask passes null as unused. */
    public static void finishInput(ResultFuture resultFuture, Object unused) {
        if (resultFuture.remaining.decrementAndGet() == 0) {
            resultFuture.complete(Arrays.asList(resultFuture.results));
        }
    }

    /** Runs the callable on the executor once this future is done, and completes with its result. */
    public <V> ListenableFuture<V> call(Callable<V> callable, Executor executor) {
        ListenableFuture<V> out = new ListenableFuture<>();
        addListener(() -> {
            try {
                out.complete(callable.call());
            } catch (Exception e) {
                out.completeExceptionally(e);
            }
        }, executor);
        return out;
    }
}
