package ru.evtatia.sdk.auth.acceptTerms.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Effect collector. Every received item is treated as an AlertMessage and shown against the
 * captured store.
 */
public final class CollectEffect extends SuspendLambda2 implements Function2 {

    public Object scope;
    public final ScreenStateHolder2 store;

    public CollectEffect(ScreenStateHolder2 viewStateHolder2, Continuation2 continuation) {
        super(2, continuation);
        this.store = viewStateHolder2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        CollectEffect collectEffect = new CollectEffect(this.store, continuation);
        // create stores the item uncast. The cast in invokeSuspend then makes a non-AlertMessage
        // fail there.
        collectEffect.scope = obj;
        return collectEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectEffect collectEffect = new CollectEffect(this.store, (Continuation2) obj2);
        collectEffect.scope = (AlertMessage) obj;
        return collectEffect.invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the message is shown.
        ResultKt2.throwOnFailure(obj);
        AlertMessage alertMessage = (AlertMessage) this.scope;
        alertMessage.show(this.store);
        return UnitValue.instance;
    }
}
