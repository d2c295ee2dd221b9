/*
 * Suspend lambda that shows each AlertMessage it receives on the captured AlertHostState. Both
 * create and invoke build a fresh instance that holds the message, so one instance is never shared
 * between two messages. invoke then runs the body at once, and because the body has no suspension
 * point it finishes within that call.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final AlertHostState screenState;

    public EffectCollector(AlertHostState screenStateHolder2, Continuation continuation) {
        super(2, continuation);
        this.screenState = screenStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EffectCollector effectCollector = new EffectCollector(this.screenState, continuation);
        effectCollector.message = obj;
        return effectCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EffectCollector effectCollector = new EffectCollector(this.screenState, (Continuation) obj2);
        // Unlike create, invoke casts the argument to AlertMessage, so an argument of the wrong
        // type fails here.
        effectCollector.message = (AlertMessage) obj;
        return effectCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the message is shown.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.message).show(this.screenState);
        return Unit.INSTANCE;
    }
}
