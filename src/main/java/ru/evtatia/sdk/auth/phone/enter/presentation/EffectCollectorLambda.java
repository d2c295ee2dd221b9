/*
 * Shows each received AlertMessage on the captured AlertHostState, as a suspend lambda that takes
 * two arguments. Both create and invoke make a fresh instance and store the message in value.
 * invoke then runs invokeSuspend at once and returns Unit.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function2;

public final class EffectCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the message for a single run. It is set right after construction and read by
     * invokeSuspend.
     */
    public Object value;
    public final AlertHostState action;

    public EffectCollectorLambda(AlertHostState action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EffectCollectorLambda effectCollectorLambda = new EffectCollectorLambda(action, completion);
        effectCollectorLambda.value = value;
        return effectCollectorLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        AlertMessage receiver = (AlertMessage) object;
        Continuation completion = (Continuation) object2;
        EffectCollectorLambda effectCollectorLambda = new EffectCollectorLambda(action, completion);
        effectCollectorLambda.value = receiver;
        return effectCollectorLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown here, so show is not called for it.
        ResultKt.throwOnFailure(object);
        ((AlertMessage) this.value).show(this.action);
        return Unit.INSTANCE;
    }
}
