/*
 * Starts a fixed group of ad signal sources and returns a future for their merged result. Each
 * source is built from parts of the AppComponent: the default ListeningExecutor, scheduled
 * executors from the graph's provider, the app Context, the package name and version code, a data
 * store, and two sources the component creates itself. Four sources are wrapped in
 * TimeoutSignalSource before all of them go into one Set. apply then calls getSignal on each
 * source, optionally attaches timing listeners, and hands the futures to SignalResultMerger
 * together with a JSONObject built from the input Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.zzs;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalCollectionFunction implements AsyncFunction {
    public final AppComponent components;

    public SignalCollectionFunction(AppComponent appComponent) {
        this.components = appComponent;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AppComponent component = this.components;
        // The input must be a Bundle; any other type throws ClassCastException, and a null
        // component fails fast on the next line.
        final Bundle bundle = (Bundle) obj;
        Objects.requireNonNull(component);
        ListeningExecutor executor = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor);
        AppInfoProvider appInfoProvider = new AppInfoProvider();
        ListeningExecutor executor2 = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor2);
        String packageName = component.config.appInfo.packageName;
        NullChecks.checkNotNull(packageName);
        AppInfoSignalSource appInfoSource = new AppInfoSignalSource(appInfoProvider, executor2, packageName);
        ScheduledExecutorService scheduler = component.graph.scheduledExecutorProvider.get();
        // The app, system and basic sources get a timeout of 0L, while the device source reads its
        // timeout from the deviceSignalTimeout flag.
        TimeoutSignalSource timedAppInfo = new TimeoutSignalSource<>(appInfoSource, 0L, scheduler);
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider();
        ScheduledExecutorService scheduler2 = component.graph.scheduledExecutorProvider.get();
        Context context = component.graph.appModule.context;
        NullChecks.checkNotNull(context);
        DeviceInfoSignalSource deviceInfoSource = new DeviceInfoSignalSource(deviceInfoProvider, scheduler2, context);
        ScheduledExecutorService scheduler3 = component.graph.scheduledExecutorProvider.get();
        Flag<Long> timeoutFlag = AdFlags.deviceSignalTimeout;
        // longValue() unboxes the flag's value, so a null value there would throw
        // NullPointerException.
        long timeout = FlagRegistry.instance.reader.get(timeoutFlag).longValue();
        TimeoutSignalSource timedDeviceInfo = new TimeoutSignalSource<>(deviceInfoSource, timeout, scheduler3);
        SystemInfoProvider systemInfoProvider = new SystemInfoProvider();
        Context context2 = component.graph.appModule.context;
        NullChecks.checkNotNull(context2);
        ScheduledExecutorService scheduler4 = component.graph.scheduledExecutorProvider.get();
        ListeningExecutor executor3 = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor3);
        int versionCode = component.config.versionCode;
        SystemInfoSignalSource systemInfoSource = new SystemInfoSignalSource(systemInfoProvider, context2, scheduler4, executor3, versionCode);
        ScheduledExecutorService scheduler5 = component.graph.scheduledExecutorProvider.get();
        TimeoutSignalSource timedSystemInfo = new TimeoutSignalSource<>(systemInfoSource, 0L, scheduler5);
        ListeningExecutor executor4 = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor4);
        BasicSignalSource basicSource = new BasicSignalSource(executor4);
        ScheduledExecutorService scheduler6 = component.graph.scheduledExecutorProvider.get();
        TimeoutSignalSource timedBasic = new TimeoutSignalSource<>(basicSource, 0L, scheduler6);
        SignalSource constantSource = ConstantSignalSource.INSTANCE;
        Context context3 = component.graph.appModule.context;
        NullChecks.checkNotNull(context3);
        String packageName2 = component.config.appInfo.packageName;
        NullChecks.checkNotNull(packageName2);
        ListeningExecutor executor5 = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor5);
        ContextSignalSource contextSource = new ContextSignalSource(context3, packageName2, executor5);
        // Five more sources go into this array, which SetFactory.of takes after the six named
        // sources.
        SignalSource[] moreSources = new SignalSource[5];
        ClientInfoProvider clientInfoProvider = new ClientInfoProvider();
        ListeningExecutor executor6 = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor6);
        Context context4 = component.graph.appModule.context;
        NullChecks.checkNotNull(context4);
        moreSources[0] = new ClientSignalSource(clientInfoProvider, executor6, context4);
        moreSources[1] = component.createSignalSource();
        moreSources[2] = component.createExtraSignalSource();
        SystemInfoProvider systemInfoProvider2 = new SystemInfoProvider();
        int versionCode2 = component.config.versionCode;
        Context context5 = component.graph.appModule.context;
        NullChecks.checkNotNull(context5);
        DataStore dataStore = component.graph.dataStoreProvider.get();
        ScheduledExecutorService scheduler7 = component.graph.scheduledExecutorProvider.get();
        ListeningExecutor executor7 = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor7);
        moreSources[3] = new DataSignalSource(systemInfoProvider2, context5, dataStore, scheduler7, executor7);
        // The cached source comes from a provider whose result needs a cast to SignalSource.
        moreSources[4] = (SignalSource) component.graph.cachedSignalSourceProvider.get();
        Set set = SetFactory.of(timedAppInfo, timedDeviceInfo, timedSystemInfo, timedBasic, constantSource, contextSource, moreSources);
        JSONObject object = zzs.zzc().zzh(bundle);
        // The list is presized to the set's size; the set, not the argument count, decides how
        // many futures are collected.
        int size = set.size();
        ArrayList list = new ArrayList<>(size);
        for (SignalSource source : (Set<SignalSource>) set) {
            ListenableFuture future = source.getSignal();
            // Optionally record how long each signal takes to complete
            if (SignalFlags.logTiming.get().booleanValue()) {
                long startTime = zzs.zzj().c();
                future.addListener(new SignalTimingListener(source, startTime), AdExecutors.listenerExecutor);
            }
            list.add(future);
        }
        // The same list goes to combine and to SignalResultMerger, along with the JSON from the
        // Bundle; the merger runs on the default executor obtained at the start.
        return Preconditions.combine(list).call(new SignalResultMerger(list, object), executor);
    }
}
