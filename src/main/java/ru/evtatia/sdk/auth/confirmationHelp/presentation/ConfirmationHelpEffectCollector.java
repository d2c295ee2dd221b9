/*
 * A suspend function that handles each effect from the view model by opening the help URL through
 * a captured EffectNavigator.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.EffectNavigator;
import unnamed.NoWhenBranchFailures;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ConfirmationHelpEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final EffectNavigator $navigator;

    public ConfirmationHelpEffectCollector(EffectNavigator effectNavigator, Continuation cVar) {
        super(2, cVar);
        this.$navigator = effectNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance holding the event, then runs its body with Unit as the
        // resume value.
        return ((ConfirmationHelpEffectCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        ConfirmationHelpEffectCollector confirmationHelpEffectCollector = new ConfirmationHelpEffectCollector(this.$navigator, cVar);
        confirmationHelpEffectCollector.event = obj;
        return confirmationHelpEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before the effect is handled.
        ResultKt.throwOnFailure(obj);
        Object effect = this.event;
        // Any non-null effect, whatever its type, opens the same helpUrl.
        if (effect != null) {
            this.$navigator.openUrl(ConfirmationHelpScreenKt.helpUrl);
            return Unit.INSTANCE;
        }
        // A null event is routed to reportUnreachable, and the method returns null instead of
        // Unit.
        NoWhenBranchFailures.reportUnreachable();
        return null;
    }
}
