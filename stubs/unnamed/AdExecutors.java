// Stand-in for the ad SDK's executors: a background pool, and the executor listeners run on.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ListeningExecutor defaultExecutor = new ListeningExecutor(Executors.newCachedThreadPool());
    /** Runs a listener directly on the thread that finished the future. */
    public static final Executor listenerExecutor = Runnable::run;
}
