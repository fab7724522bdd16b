/*
 * Runnable that forwards one input future's outcome to a ResultFuture at its index. A cancelled
 * input clears the ResultFuture's futures and cancels it without interrupting. The finally block
 * runs finishInput every time, even if handleResult throws.
 */
package unnamed;

public final class FutureCompletionTask implements Runnable {
    public final ListenableFuture future;
    public final int index;
    public final ResultFuture resultFuture;

    public FutureCompletionTask(ResultFuture resultFuture, ListenableFuture future, int index) {
        this.resultFuture = resultFuture;
        this.future = future;
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            if (this.future.isCancelled()) {
                this.resultFuture.futures = null;
                this.resultFuture.cancel(false);
                return;
            }
            this.resultFuture.handleResult(this.index, this.future);
        } finally {
            ResultFuture.finishInput(this.resultFuture, null);
        }
    }
}
