/*
 * A suspend step that calls show on an AlertMessage with the stored AlertHostState. invoke makes a
 * fresh instance bound to the given continuation, stores the message in scope and runs
 * invokeSuspend at once. create does the same binding without running it.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PassportProfileActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AlertHostState action;

    public PassportProfileActionLambda(final AlertHostState action, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final PassportProfileActionLambda passportProfileActionLambda = new PassportProfileActionLambda(this.action, continuation);
        // The value lands on the new instance, so this one stays reusable as a template for later
        // calls.
        passportProfileActionLambda.scope = value;
        return passportProfileActionLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final AlertMessage message = (AlertMessage) o;
        final Continuation continuation = (Continuation) o2;
        final PassportProfileActionLambda passportProfileActionLambda = new PassportProfileActionLambda(this.action, continuation);
        passportProfileActionLambda.scope = message;
        return passportProfileActionLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failure result is rethrown here, before show runs.
        ResultKt.throwOnFailure(result);
        ((AlertMessage) this.scope).show(this.action);
        return Unit.INSTANCE;
    }
}
