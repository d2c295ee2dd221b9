package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.UnitValue;

public final class StartActionLambda extends Lambda implements Function0 {
    public final ConnectivityMonitor host;

    public StartActionLambda(ConnectivityMonitor connectivityMonitor) {
        super(0);
        this.host = connectivityMonitor;
    }

    @Override
    public final Object invoke() {
        // scope is typed AppConfig but must be a TaskQueue at run time, or the cast throws.
        AppConfig appConfig = this.host.scope;
        RefreshJob refreshJob = new RefreshJob(this.host, null);
        ((TaskQueue) appConfig).enqueue(refreshJob);
        return UnitValue.instance;
    }
}
