package ru.evtatia.sdk.auth.passport.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Suspend lambda that hands the captured action to the AlertMessage it receives.
 */
public final class PassportProfileActionLambda extends SuspendLambda2 implements Function2 {
    public Object scope;
    public final ScreenStateHolder2 action;

    public PassportProfileActionLambda(final ScreenStateHolder2 action, final Continuation2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation2 create(final Object value, final Continuation2 continuation) {
        // A fresh instance per call keeps the scope field from being shared between runs.
        final PassportProfileActionLambda passportProfileActionLambda = new PassportProfileActionLambda(this.action, continuation);
        passportProfileActionLambda.scope = value;
        return passportProfileActionLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final AlertMessage message = (AlertMessage) o;
        final Continuation2 continuation = (Continuation2) o2;
        final PassportProfileActionLambda passportProfileActionLambda = new PassportProfileActionLambda(this.action, continuation);
        passportProfileActionLambda.scope = message;
        return passportProfileActionLambda.invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resume result is rethrown before the message is touched.
        ResultKt2.throwOnFailure(result);
        ((AlertMessage) this.scope).accept(this.action);
        return UnitValue.instance;
    }
}
