/*
 * Coroutine block that takes an AlertMessage and shows it on the captured AlertHostState. Each
 * invoke builds a new instance that holds the message in item, then runs its body at once. Because
 * of this, one instance can serve many messages without their state mixing.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ConsumeEffectsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the current message between create or invoke and invokeSuspend.
     */
    public Object item;

    public final AlertHostState effects;

    public ConsumeEffectsLambda(AlertHostState $effects, Continuation continuation) {
        super(2, continuation);
        this.effects = $effects;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the host state into the new instance and stores the argument in item, the slot
        // that invokeSuspend reads.
        ConsumeEffectsLambda consumeEffectsLambda = new ConsumeEffectsLambda(this.effects, continuation);
        consumeEffectsLambda.item = obj;
        return consumeEffectsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AlertMessage message = (AlertMessage) obj;
        ConsumeEffectsLambda consumeEffectsLambda = new ConsumeEffectsLambda(this.effects, (Continuation) continuation);
        consumeEffectsLambda.item = message;
        return consumeEffectsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before the message is used.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.item).show(this.effects);
        return Unit.INSTANCE;
    }
}
