package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.UnitValue;

/**
 * Queues a ToggleJob for the monitor instead of running it inline.
 */
public final class ScopeStartLambda extends Lambda implements Function0 {

    public final NetworkMonitor owner;

    public ScopeStartLambda(NetworkMonitor owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NetworkMonitor monitor = this.owner;

        N04Marker callbacks = monitor.callbacks;

        ToggleJob toggleJob = new ToggleJob(monitor, null);

        ((TaskQueue) callbacks).enqueue(toggleJob);
        return UnitValue.instance;
    }
}
