package ru.fp.sdk.corext;

import java.util.List;

import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Two-argument suspend lambda that builds items from the captured list and config through the
 * registry's factory.
 */
public final class ResolveSuspendLambda extends SuspendLambda2 implements Function2 {

    public final SessionManager4 registry;
    public final List items;
    public final KeySetting config;

    public ResolveSuspendLambda(SessionManager4 registry, List items, KeySetting config, Continuation2 suspendContinuation2) {
        super(2, suspendContinuation2);
        this.registry = registry;
        this.items = items;
        this.config = config;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 suspendContinuation2) {
        // Copies the captured values so each started coroutine gets its own continuation.
        return new ResolveSuspendLambda(this.registry, this.items, this.config, suspendContinuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored. The lambda always starts from Unit.
        return ((ResolveSuspendLambda) create(scope, (Continuation2) continuation)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed previous result is rethrown here, before any items are built.
        ResultKt2.throwOnFailure(obj);
        // There is no suspension point, so this returns the built items directly.
        return ((ComponentFactory2) this.registry.config.getValue()).buildItems(this.items, this.config);
    }
}
