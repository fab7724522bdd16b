// Stand-in for the ad SDK's signal source: starts collecting one signal.
package unnamed;

public interface SignalSource<T> {
    ListenableFuture<T> getSignal();
}
