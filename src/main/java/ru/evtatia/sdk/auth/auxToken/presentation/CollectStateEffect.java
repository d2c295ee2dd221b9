package ru.evtatia.sdk.auth.auxToken.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * shows each collected AlertMessage through the captured handler, one instance per message
 */
public final class CollectStateEffect extends SuspendLambda2 implements Function2 {
    public Object L$0;
    public final /* synthetic */ ScreenStateHolder2 $effectHandler;

    public CollectStateEffect(ScreenStateHolder2 screenStateHolder2, Continuation2 continuation2) {
        super(2, continuation2);
        this.$effectHandler = screenStateHolder2;
    }

    @Override // unnamed.SuspendLambda2
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        CollectStateEffect collectStateEffect = new CollectStateEffect(this.$effectHandler, continuation2);
        collectStateEffect.L$0 = obj;
        return collectStateEffect;
    }

    /**
     * invoke skips create and seeds L$0 directly; a message of another type fails with
     * ClassCastException
     */
    @Override // unnamed.SuspendLambda2
    public Object invoke(Object obj, Object obj2) {
        AlertMessage handleEffect = (AlertMessage) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        CollectStateEffect collectStateEffect = new CollectStateEffect(this.$effectHandler, continuation2);
        collectStateEffect.L$0 = handleEffect;
        return collectStateEffect.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // unnamed.SuspendLambda2
    public final Object invokeSuspend(Object obj) {
        // a failed resume result is rethrown before the message is shown
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) this.L$0).show(this.$effectHandler);
        return UnitValue.INSTANCE;
    }
}
