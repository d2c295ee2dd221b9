/*
 * Coroutine body that, given an AlertMessage, shows it on the AlertHostState held in the field
 * named action. create and invoke each build a fresh instance bound to the new continuation and
 * store the argument in scope, so an instance is not reused across calls; invoke then runs the
 * body at once with Unit as the resume value.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PasswordEnterEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AlertHostState action;

    public PasswordEnterEffect(AlertHostState action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PasswordEnterEffect effect = new PasswordEnterEffect(action, completion);
        effect.scope = value;
        return effect;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AlertMessage message = (AlertMessage) value;
        Continuation completion = (Continuation) continuation;
        PasswordEnterEffect effect = new PasswordEnterEffect(action, completion);
        effect.scope = message;
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result holds a failure, so show is reached only on a
        // successful resume.
        ResultKt.throwOnFailure(result);
        ((AlertMessage) scope).show(action);
        return Unit.INSTANCE;
    }
}
