/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 completes the app start trace on an
 * AppStartTrace, and any other kind starts observing an auth repository's paired live data.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.provider.FirebasePerfProvider;
import com.google.firebase.perf.util.Timer;

public final class DeferredTraceTask
implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTraceTask(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // observeForever has no lifecycle owner, so the observer stays attached to the
                // zipped pair of the view state's primary and secondary sources until it is
                // removed.
                AuthRepository authRepository = (AuthRepository)this.target;
                AuthViewState viewState = authRepository.viewState;
                MediatorLiveData liveData = LiveDataExtensionsKt.zipLatestPair(viewState.primarySource, viewState.secondarySource);
                liveData.observeForever(new AuthRepository.ProviderChangeObserver(liveData, authRepository));
                return;
            }
            case 0: 
        }
        AppStartTrace appStartTrace = (AppStartTrace)this.target;
        TraceMetricProto.Builder builder = appStartTrace.d;
        // The early return on a non-null k means each AppStartTrace instance builds the trace at
        // most once.
        if (appStartTrace.k != null) return;
        Timer timer = AppStartTrace.a();
        appStartTrace.k = new Timer();
        // The main trace spans from the timer returned by AppStartTrace.a() to the new timer in k.
        builder.setStartTime(timer.a);
        builder.setDuration(timer.b(appStartTrace.k));
        TraceMetricProto.Builder subtrace = TraceMetricProto.newBuilder();
        subtrace.setName("_experiment_classLoadTime");
        // This subtrace measures from the provider's recorded app start time to the same end
        // point.
        subtrace.setStartTime(FirebasePerfProvider.getAppStartTime().a);
        subtrace.setDuration(FirebasePerfProvider.getAppStartTime().b(appStartTrace.k));
        builder.addSubtrace(subtrace.build());
        subtrace = TraceMetricProto.newBuilder();
        subtrace.setName("_experiment_uptimeMillis");
        subtrace.setStartTime(timer.a);
        subtrace.setDuration(appStartTrace.k.c - timer.c);
        builder.addSubtrace(subtrace.build());
        PerfSessionProto session = appStartTrace.m.a();
        // The builder is made mutable before the session is added directly to its message.
        builder.ensureMutable();
        TraceMetricProto.addSession(builder.message, session);
        // Hand-off to the executor happens only when both l and k are set; after that, b() runs
        // only if the a flag is set.
        if (appStartTrace.l == null) return;
        if (appStartTrace.k == null) return;
        AppStartTrace.p.execute(new AppStartTraceTask(appStartTrace));
        if (!appStartTrace.a) return;
        appStartTrace.b();
    }
}
