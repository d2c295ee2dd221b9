package ru.evtatia.sdk.auth.password.enter.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Coroutine body that shows each AlertMessage from the exceptions stream on action.
 */
public final class PasswordEnterEffect extends SuspendLambda2 implements Function2 {
    public Object scope;
    public final ScreenStateHolder2 action;

    public PasswordEnterEffect(ScreenStateHolder2 action, Continuation2 completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        PasswordEnterEffect effect = new PasswordEnterEffect(action, completion);
        effect.scope = value;
        return effect;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AlertMessage message = (AlertMessage) value;
        Continuation2 completion = (Continuation2) continuation;
        // A new instance is made for each message, so concurrent calls never share the scope
        // field.
        PasswordEnterEffect effect = new PasswordEnterEffect(action, completion);
        effect.scope = message;
        return effect.invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so the body finishes on its first run. A failed result is
        // rethrown before anything is shown.
        ResultKt2.throwOnFailure(result);
        ((AlertMessage) scope).show(action);
        return UnitValue.instance;
    }
}
