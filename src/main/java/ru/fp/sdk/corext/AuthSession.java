/*
 * Holds three untyped references set by one of two constructors. One form takes a queue and adds a
 * fresh AtomicBoolean and ConcurrentHashMap; the other takes auth, account and profiler objects.
 */
package ru.fp.sdk.corext;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.evtatia.sdk.yooprofiler.YooProfiler;

public final class AuthSession {
    public final Object ownerRef;
    public final Object stateFlag;
    public final Object registry;

    public AuthSession(TaskQueue bus) {
        this.ownerRef = bus;
        this.stateFlag = new AtomicBoolean();
        this.registry = new ConcurrentHashMap();
    }

    /**
     * The profilerRepository argument is not stored; the three fields take the remaining arguments
     * in order.
     */
    public AuthSession(ru.evtatia.sdk.auth.api.di.d profilerRepository, ru.evtatia.sdk.auth.api.auxAuthorization.a authStore, ru.evtatia.sdk.auth.api.account.a accountStore, YooProfiler idGenerator) {
        this.ownerRef = authStore;
        this.stateFlag = accountStore;
        this.registry = idGenerator;
    }
}
