/*
 * Renders the SMS-confirmation destination. It wraps the optional analytics logger in an effect
 * handler and remembers finish and cancel wrappers plus a callback built from contextBase, each in
 * its own replace group. All of these go, with config, actionHandler and errorMessageResolver, to
 * SmsConfirmContent.
 */
package ru.evtatia.sdk.two_fa;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.AnalyticsEffectHandler;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmActionHandler;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.ContextBase;
import unnamed.ContextBaseCallback;
import unnamed.DelegatingFunction0;
import unnamed.InvokeAndReturnUnit;
import unnamed.QuadFunction;
import kotlin.Unit;

public final class SmsConfirmScreen implements QuadFunction {

    public final Config config;
    public final SmsConfirmActionHandler actionHandler;
    public final ErrorMessageResolver errorMessageResolver;
    /**
     * May be null; invoke then passes no effect handler.
     */
    public final AnalyticsLogger analyticsLogger;
    public final Function0 onFinish;
    public final Function0 onCancel;
    public final ContextBase contextBase;

    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composerArg, final Object changed) {
        Composer composer = (Composer) composerArg;

        AnalyticsEffectHandler analyticsEffectHandler;
        // The effect handler is created on every invocation rather than remembered. With no
        // logger, the content receives null.
        if (analyticsLogger != null) {
            analyticsEffectHandler = new AnalyticsEffectHandler(analyticsLogger);
        } else {
            analyticsEffectHandler = null;
        }

        composer.startReplaceGroup(1312616358);
        boolean finishChanged = composer.changed(onFinish);
        Object rememberedFinish = composer.rememberedValue();

        // A new wrapper is created and stored with p only when K flags onFinish or w returns
        // Composer.Companion.getEmpty(); otherwise the stored wrapper is reused.
        if (finishChanged || rememberedFinish == Composer.Companion.getEmpty()) {
            rememberedFinish = new InvokeAndReturnUnit(onFinish);
            composer.updateRememberedValue(rememberedFinish);
        }

        Function0 onFinish2 = (Function0) rememberedFinish;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1312618251);
        // onCancel is compared with changed, which uses equals, so an equal replacement keeps the
        // stored DelegatingFunction0.
        boolean cancelChanged = composer.changed(onCancel);
        Object rememberedCancel = composer.rememberedValue();

        if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
            rememberedCancel = new DelegatingFunction0(onCancel);
            composer.updateRememberedValue(rememberedCancel);
        }

        Function0 onCancel2 = (Function0) rememberedCancel;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1312621185);
        // contextBase is compared by identity with changedInstance. Only a different instance, or
        // an empty slot, replaces the stored ContextBaseCallback.
        boolean contextChanged = composer.changedInstance(contextBase);
        Object rememberedCallback = composer.rememberedValue();

        if (contextChanged || rememberedCallback == Composer.Companion.getEmpty()) {
            rememberedCallback = new ContextBaseCallback(contextBase, 2);
            composer.updateRememberedValue(rememberedCallback);
        }

        Function1 fx = (Function1) rememberedCallback;
        composer.endReplaceGroup();
        // The remembered wrappers and callback are passed rather than the raw fields, so their
        // instances stay stable while their keys are unchanged.
        SmsConfirmScreenKt.SmsConfirmContent(this.config, this.actionHandler, this.errorMessageResolver, analyticsEffectHandler, onFinish2, onCancel2, fx,composer,8);
        return Unit.INSTANCE;
    }

    public SmsConfirmScreen(Config config, SmsConfirmActionHandler actionHandler, ErrorMessageResolver errorMessageResolver, AnalyticsLogger analyticsLogger, Function0 onFinish, Function0 onCancel, ContextBase contextBase) {
        this.config = config;
        this.actionHandler = actionHandler;
        this.errorMessageResolver = errorMessageResolver;
        this.analyticsLogger = analyticsLogger;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.contextBase = contextBase;
    }
}
