package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import unnamed.Continuation2;
import unnamed.EffectNavigator;
import unnamed.ErrorReporter3;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Collects view-model effects. create makes a fresh instance per effect, holding that effect in
 * event.
 */
public final class ConfirmationHelpEffectCollector extends SuspendLambda2 implements Function2 {
    public Object event;
    public final EffectNavigator $navigator;

    public ConfirmationHelpEffectCollector(EffectNavigator effectNavigator, Continuation2 cVar) {
        super(2, cVar);
        this.$navigator = effectNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmationHelpEffectCollector) create(obj, (Continuation2) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 cVar) {
        ConfirmationHelpEffectCollector confirmationHelpEffectCollector = new ConfirmationHelpEffectCollector(this.$navigator, cVar);
        confirmationHelpEffectCollector.event = obj;
        return confirmationHelpEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any navigation.
        ResultKt2.throwOnFailure(obj);
        Object effect = this.event;
        // Every non-null effect opens the help page, whatever its type. Only null reaches
        // reportUnreachable.
        if (effect != null) {
            this.$navigator.openUrl(ConfirmationHelpScreenKt.helpUrl);
            return UnitValue.instance;
        }
        ErrorReporter3.reportUnreachable();
        return null;
    }
}
