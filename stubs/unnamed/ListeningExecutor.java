// Stand-in for Guava's ListeningExecutorService: an executor whose submitted tasks give ListenableFutures.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ListeningExecutor implements Executor {
    private final ExecutorService service;

    public ListeningExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    /**
     * Cancelling the returned future never interrupts the task, unlike Guava's, where cancel(true)
     * does.
     */
    public <V> ListenableFuture<V> submit(Callable<V> task) {
        ListenableFuture<V> future = new ListenableFuture<>();
        service.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
}
