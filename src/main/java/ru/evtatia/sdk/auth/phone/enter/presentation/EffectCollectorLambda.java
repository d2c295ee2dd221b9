package ru.evtatia.sdk.auth.phone.enter.presentation;

import unnamed.Continuation2;
import unnamed.AlertMessage;
import unnamed.ResultKt2;
import unnamed.UnitValue;
import unnamed.SuspendLambda2;
import unnamed.ScreenStateHolder2;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that hands each received AlertMessage to handle(action) with the captured action.
 */
public final class EffectCollectorLambda extends SuspendLambda2 implements Function2 {

    public Object value;
    public final ScreenStateHolder2 action;

    public EffectCollectorLambda(ScreenStateHolder2 action, Continuation2 completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        EffectCollectorLambda effectCollectorLambda = new EffectCollectorLambda(action, completion);
        effectCollectorLambda.value = value;
        return effectCollectorLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        AlertMessage receiver = (AlertMessage) object;
        Continuation2 completion = (Continuation2) object2;
        EffectCollectorLambda effectCollectorLambda = new EffectCollectorLambda(action, completion);
        effectCollectorLambda.value = receiver;
        return effectCollectorLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown before value is read.
        ResultKt2.throwOnFailure(object);
        ((AlertMessage) this.value).handle(this.action);
        return UnitValue.INSTANCE;
    }
}
