package ru.fp.sdk.corext;

import unnamed.Continuation2;
import unnamed.CoroutineUtils2;
import unnamed.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Suspend block that launches a FetchCacheCoroutine in the receiver scope, using the captured
 * name, path and handler.
 */
public final class ScopedLaunchLambda extends SuspendLambda2 implements Function2 {
    public Object scope;
    public final String name;
    public final DeviceInfo handler;
    public final String path;

    public ScopedLaunchLambda(String str, String str2, Continuation2 continuation2, DeviceInfo deviceInfo) {
        super(2, continuation2);
        this.name = str;
        this.path = str2;
        this.handler = deviceInfo;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ScopedLaunchLambda scopedLaunchLambda = new ScopedLaunchLambda(name, path, continuation2, handler);
        // scope is set only here. invoke always goes through create, so invokeSuspend never sees a
        // null scope.
        scopedLaunchLambda.scope = obj;
        return scopedLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedLaunchLambda) create((CoroutineScopeHolder) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt2.throwOnFailure(obj);
        return CoroutineUtils2.launchCoroutine((CoroutineScopeHolder) this.scope, null, new FetchCacheCoroutine(this.name, this.path, null, this.handler), 3);
    }
}
