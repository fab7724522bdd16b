// Stand-in for Guava's Futures.whenAllComplete: combines the inputs into a ResultFuture.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Preconditions {
    /** Each input, once done, reports to its slot through a FutureCompletionTask. */
    public static ResultFuture combine(List<ListenableFuture> futures) {
        ResultFuture result = new ResultFuture(new ArrayList<>(futures));
        for (int i = 0; i < futures.size(); i++) {
            futures.get(i).addListener(new FutureCompletionTask(result, futures.get(i), i), Runnable::run);
        }
        return result;
    }
}
