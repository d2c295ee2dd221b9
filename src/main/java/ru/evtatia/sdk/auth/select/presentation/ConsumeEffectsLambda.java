package ru.evtatia.sdk.auth.select.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Suspend lambda that hands each AlertMessage to the effects holder.
 */
public final class ConsumeEffectsLambda extends SuspendLambda2 implements Function2 {

    public Object item;

    public final ScreenStateHolder2 effects;

    /**
     * item is set after construction by create or invoke, so each call works on its own instance.
     */
    public ConsumeEffectsLambda(ScreenStateHolder2 $effects, Continuation2 continuation) {
        super(2, continuation);
        this.effects = $effects;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ConsumeEffectsLambda consumeEffectsLambda = new ConsumeEffectsLambda(this.effects, continuation);
        consumeEffectsLambda.item = obj;
        return consumeEffectsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AlertMessage message = (AlertMessage) obj;
        // A fresh instance per message keeps concurrent calls from sharing item.
        ConsumeEffectsLambda consumeEffectsLambda = new ConsumeEffectsLambda(this.effects, (Continuation2) continuation);
        consumeEffectsLambda.item = message;
        return consumeEffectsLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result. There is no suspension point, so the message
        // is handled at once.
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) this.item).handle(this.effects);
        return UnitValue.INSTANCE;
    }
}
