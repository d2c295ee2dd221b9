/*
 * A suspend function that receives an AlertMessage and shows it on a captured AlertHostState.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ConfirmationHelpCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AlertHostState $this_bind;

    public ConfirmationHelpCollector(AlertHostState screenStateHolder2, Continuation cVar) {
        super(2, cVar);
        this.$this_bind = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the event is stored per invocation
        // rather than shared between concurrent calls. The body then runs immediately with Unit as
        // its resume value.
        return ((ConfirmationHelpCollector) create((AlertMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        ConfirmationHelpCollector confirmationHelpCollector = new ConfirmationHelpCollector(this.$this_bind, cVar);
        // Stores the incoming message for invokeSuspend to read. The host state is carried over
        // from the instance being copied.
        confirmationHelpCollector.event = obj;
        return confirmationHelpCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failure, this rethrows it before any alert is shown.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.event).show(this.$this_bind);
        return Unit.INSTANCE;
    }
}
