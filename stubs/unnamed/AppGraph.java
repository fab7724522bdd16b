// Stand-in for the ad SDK's dependency graph: the app module and the providers the signal code asks for.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class AppGraph {
    public final AppModule appModule;
    public final Provider<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider<DataStore> dataStoreProvider;
    public final Provider<SignalSource> signalSourceProvider;
    public final Provider<SignalSource> extraSignalSourceProvider;
    public final Provider<SignalSource> cachedSignalSourceProvider;

    public AppGraph(AppModule appModule, Provider<ScheduledExecutorService> scheduledExecutorProvider, Provider<DataStore> dataStoreProvider,
            Provider<SignalSource> signalSourceProvider, Provider<SignalSource> extraSignalSourceProvider, Provider<SignalSource> cachedSignalSourceProvider) {
        this.appModule = appModule;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.extraSignalSourceProvider = extraSignalSourceProvider;
        this.cachedSignalSourceProvider = cachedSignalSourceProvider;
    }
}
