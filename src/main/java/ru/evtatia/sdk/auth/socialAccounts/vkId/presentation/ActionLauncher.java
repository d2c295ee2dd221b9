package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class ActionLauncher extends SuspendLambda2 implements Function2 {
    public ActionLauncher(ScreenStateHolder2 store, Continuation2 completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ActionLauncher c = new ActionLauncher(store, completion);
        c.value = value;
        return c;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ActionLauncher) create((AlertMessage) value, (Continuation2) completion)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt2.throwOnFailure(result);
        Object message = this.value;
        ((AlertMessage) message).show(store);
        return UnitValue.instance;
    }

    public Object value;
    public final ScreenStateHolder2 store;
}
