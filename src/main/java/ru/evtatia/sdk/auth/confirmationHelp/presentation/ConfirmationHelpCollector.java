package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Shows each alert message from the view model on the bound state holder. create makes one
 * instance per message.
 */
public final class ConfirmationHelpCollector extends SuspendLambda2 implements Function2 {
    public Object event;
    public final ScreenStateHolder2 $this_bind;

    public ConfirmationHelpCollector(ScreenStateHolder2 screenStateHolder2, Continuation2 cVar) {
        super(2, cVar);
        this.$this_bind = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmationHelpCollector) create((AlertMessage) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 cVar) {
        ConfirmationHelpCollector confirmationHelpCollector = new ConfirmationHelpCollector(this.$this_bind, cVar);
        confirmationHelpCollector.event = obj;
        return confirmationHelpCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown first. An event that is not an AlertMessage fails the
        // cast in invoke.
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) this.event).show(this.$this_bind);
        return UnitValue.instance;
    }
}
