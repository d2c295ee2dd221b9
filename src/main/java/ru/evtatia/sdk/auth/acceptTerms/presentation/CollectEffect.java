/*
 * Suspend lambda that shows each collected AlertMessage on the stored AlertHostState; its body has
 * no suspension point, so it finishes in one step.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CollectEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final AlertHostState store;

    public CollectEffect(AlertHostState viewStateHolder2, Continuation continuation) {
        super(2, continuation);
        this.store = viewStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectEffect collectEffect = new CollectEffect(this.store, continuation);
        // create records its first argument as scope, which invokeSuspend later casts to
        // AlertMessage.
        collectEffect.scope = obj;
        return collectEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance instead of reusing this one, casts its first argument to
        // AlertMessage at once, and runs invokeSuspend with Unit as the resume value.
        CollectEffect collectEffect = new CollectEffect(this.store, (Continuation) obj2);
        collectEffect.scope = (AlertMessage) obj;
        return collectEffect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlertMessage alertMessage = (AlertMessage) this.scope;
        alertMessage.show(this.store);
        return Unit.INSTANCE;
    }
}
