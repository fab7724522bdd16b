/*
 * Returns a set holding one listener entry bound to the executor when ObserverFlags.ENABLED is
 * true, and an empty set otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ObserverSetFactory {
    public static final <T> Set<ListenerEntry<T>> createOptionalObserverSet(T t, Executor executor) {
        if (ObserverFlags.ENABLED.value().booleanValue()) {
            return Collections.singleton(new ListenerEntry<>(t, executor));
        }
        return Collections.emptySet();
    }
}
