/*
 * Suspend lambda that shows each AlertMessage it receives on the captured AlertHostState. invoke
 * makes a fresh instance per message, stores the message in L$0 and runs invokeSuspend directly.
 * invokeSuspend finishes without suspending and returns Unit.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CollectStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create or invoke. invokeSuspend casts it to AlertMessage, so any
     * other type fails there.
     */
    public Object L$0;
    public final /* synthetic */ AlertHostState $effectHandler;

    public CollectStateEffect(AlertHostState screenStateHolder2, Continuation continuation2) {
        super(2, continuation2);
        this.$effectHandler = screenStateHolder2;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        // The copy keeps the same AlertHostState and takes the new continuation, so each collected
        // value gets its own coroutine state.
        CollectStateEffect collectStateEffect = new CollectStateEffect(this.$effectHandler, continuation2);
        collectStateEffect.L$0 = obj;
        return collectStateEffect;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public Object invoke(Object obj, Object obj2) {
        AlertMessage handleEffect = (AlertMessage) obj;
        Continuation continuation2 = (Continuation) obj2;
        CollectStateEffect collectStateEffect = new CollectStateEffect(this.$effectHandler, continuation2);
        collectStateEffect.L$0 = handleEffect;
        return collectStateEffect.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed result passed to resume is rethrown here, before any message is shown.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.L$0).show(this.$effectHandler);
        return Unit.INSTANCE;
    }
}
