package ru.evtatia.sdk.auth.phone.confirm.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Shows each alert message against the screen's effect holder.
 */
public final class ActionCollector extends SuspendLambda2 implements Function2 {
    public Object message;
    public final ScreenStateHolder2 effect;

    public ActionCollector(ScreenStateHolder2 effect, Continuation2 continuation) {
        super(2, continuation);
        this.effect = effect;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The incoming value becomes this copy's message, so each launch shows its own message.
        ActionCollector collector = new ActionCollector(this.effect, continuation);
        collector.message = value;
        return collector;
    }

    @Override
    public final Object invoke(Object messageObject, Object continuationObject) {
        AlertMessage alertMessage = (AlertMessage) messageObject;
        Continuation2 continuation = (Continuation2) continuationObject;
        // A fresh collector is made per message, so the message field is never shared between two
        // invocations.
        ActionCollector collector = new ActionCollector(this.effect, continuation);
        collector.message = alertMessage;
        return collector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        ResultKt2.throwOnFailure(res);
        ((AlertMessage) message).show(this.effect);
        return UnitValue.INSTANCE;
    }
}
