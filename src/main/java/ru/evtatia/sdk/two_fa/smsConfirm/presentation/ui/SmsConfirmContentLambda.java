/*
 * Restart callback that SmsConfirmContent registers with its composer. It keeps every argument of
 * that call plus the caller's change flags. Each invocation calls SmsConfirmContent again with the
 * composer it receives and the same captured values.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.AnalyticsEffectHandler;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmActionHandler;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.RememberHelpers;
import kotlin.Unit;

// Restarts SmsConfirmContent on recomposition with the captured arguments.
public final class SmsConfirmContentLambda implements Function2 {
    public final AnalyticsEffectHandler $analytics;
    public final Config $startingParams;
    /**
     * The change flags of the first call, kept unchanged so every restart starts from the same
     * baseline, not from the dirty value computed inside.
     */
    public final int $$changed;
    public final Function1 $onEvent;
    public final Function0 $onRetry;
    public final SmsConfirmActionHandler $sessionSource;
    public final ErrorMessageResolver $errorMapper;
    public final Function0 $onBack;

    /**
     * The parameter order matches SmsConfirmContent's, and the registration there passes its
     * arguments in that same order.
     */
    public SmsConfirmContentLambda(Config config, SmsConfirmActionHandler smsConfirmActionHandler, ErrorMessageResolver errorMessageResolver, AnalyticsEffectHandler analyticsEffectHandler, Function0 function0, Function0 function02, Function1 oneArgFunction, int i) {
        this.$startingParams = config;
        this.$sessionSource = smsConfirmActionHandler;
        this.$errorMapper = errorMessageResolver;
        this.$analytics = analyticsEffectHandler;
        this.$onBack = function0;
        this.$onRetry = function02;
        this.$onEvent = oneArgFunction;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the stored flags before they go through
        // RememberHelpers.updateChangedFlags. The result is the only flags value the restarted
        // call sees.
        int changedFlags = RememberHelpers.updateChangedFlags(this.$$changed | 1);
        SmsConfirmScreenKt.SmsConfirmContent(this.$startingParams, this.$sessionSource, this.$errorMapper, this.$analytics, this.$onBack, this.$onRetry, this.$onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
