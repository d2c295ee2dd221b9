/*
 * Suspend block that, given a CoroutineScope, launches a FetchCacheCoroutine built from the name,
 * the path and the DeviceInfo handler. create stores the scope argument in the scope field, which
 * invokeSuspend then reads; invoke does both steps.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.CoroutineUtils2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ScopedLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String name;
    public final DeviceInfo handler;
    public final String path;

    /**
     * The continuation parameter comes before the handler, unlike the field order, so create has
     * to pass them as name, path, continuation, handler.
     */
    public ScopedLaunchLambda(String str, String str2, Continuation continuation2, DeviceInfo deviceInfo) {
        super(2, continuation2);
        this.name = str;
        this.path = str2;
        this.handler = deviceInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ScopedLaunchLambda scopedLaunchLambda = new ScopedLaunchLambda(name, path, continuation2, handler);
        scopedLaunchLambda.scope = obj;
        return scopedLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returns what launchCoroutine returns instead of Unit, so the caller of invoke receives
        // that value directly.
        return CoroutineUtils2.launchCoroutine((CoroutineScope) this.scope, null, new FetchCacheCoroutine(this.name, this.path, null, this.handler), 3);
    }
}
