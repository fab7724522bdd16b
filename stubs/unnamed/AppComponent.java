// Stand-in for the ad SDK's app component: the app config and the graph, whose providers make its signal sources.
package unnamed;

public final class AppComponent {
    public final AppConfig config;
    public final AppGraph graph;

    public AppComponent(AppConfig config, AppGraph graph) {
        this.config = config;
        this.graph = graph;
    }

    public SignalSource createSignalSource() {
        return graph.signalSourceProvider.get();
    }

    public SignalSource createExtraSignalSource() {
        return graph.extraSignalSourceProvider.get();
    }
}
