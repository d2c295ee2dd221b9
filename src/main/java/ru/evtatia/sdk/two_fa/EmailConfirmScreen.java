/*
 * Renders the email-confirmation destination. It wraps the optional analytics logger in an adapter
 * and remembers three callbacks, each in its own replace group, keyed on contextBase, onFinish and
 * onCancel. These are handed, with config, interactor and errorMessageResolver, to
 * EmailConfirmContent.
 */
package ru.evtatia.sdk.two_fa;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsAdapter;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.CallbackAdapter;
import unnamed.CallbackDispatcher2;
import unnamed.ContextBase;
import unnamed.QuadFunction;
import unnamed.UnitAfterAction;
import kotlin.Unit;

public final class EmailConfirmScreen implements QuadFunction {

    /**
     * May be null; invoke then passes no analytics adapter.
     */
    public final AnalyticsLogger analyticsLogger;
    public final Config config;
    public final EmailConfirmInteractor interactor;
    public final ErrorMessageResolver errorMessageResolver;
    public final ContextBase contextBase;
    public final Function0 onFinish;
    public final Function0 onCancel;

    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composerArg, final Object changed) {
        Composer composer = (Composer) composerArg;

        EmailConfirmAnalyticsAdapter emailConfirmAnalyticsAdapter;
        // The adapter is built anew on every invocation and is not remembered. Without a logger,
        // null goes to the content.
        if (analyticsLogger != null) {
            emailConfirmAnalyticsAdapter = new EmailConfirmAnalyticsAdapter(analyticsLogger);
        } else {
            emailConfirmAnalyticsAdapter = null;
        }

        composer.startReplaceGroup(1312641379);
        boolean contextChanged = composer.changedInstance(contextBase);
        Object rememberedCallback = composer.rememberedValue();

        // Rebuilt only when y flags contextBase or w returns Composer.Companion.getEmpty(), so the callback
        // instance stays stable while contextBase is unchanged.
        if (contextChanged || rememberedCallback == Composer.Companion.getEmpty()) {
            rememberedCallback = new CallbackDispatcher2(contextBase, 7);
            composer.updateRememberedValue(rememberedCallback);
        }

        Function1 fx = (Function1) rememberedCallback;
        composer.endReplaceGroup();
        // onFinish is compared with changed, which uses equals. The contextBase check above uses
        // changedInstance, which compares identity.
        composer.startReplaceGroup(1312636582);
        boolean finishChanged = composer.changed(onFinish);
        Object rememberedFinish = composer.rememberedValue();

        if (finishChanged || rememberedFinish == Composer.Companion.getEmpty()) {
            // Wrapping keeps one Function0 instance while onFinish stays equal, so the content
            // sees the same callback object across recompositions.
            rememberedFinish = new UnitAfterAction(onFinish);
            composer.updateRememberedValue(rememberedFinish);
        }

        Function0 action = (Function0) rememberedFinish;
        composer.endReplaceGroup();
        // onCancel follows the same pattern in its own group, replacing the CallbackAdapter only
        // when changed reports a different onCancel or the slot is empty.
        composer.startReplaceGroup(1312638475);
        boolean cancelChanged = composer.changed(onCancel);
        Object rememberedCancel = composer.rememberedValue();

        if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
            rememberedCancel = new CallbackAdapter(onCancel, 1);
            composer.updateRememberedValue(rememberedCancel);
        }

        Function0 onCancel2 = (Function0) rememberedCancel;
        composer.endReplaceGroup();
        // The remembered callbacks are passed, not the raw fields, so the content always receives
        // the stable wrapper instances.
        EmailConfirmScreenKt.EmailConfirmContent(config, interactor, errorMessageResolver, emailConfirmAnalyticsAdapter, fx, action, onCancel2, composer, 8);
        return Unit.INSTANCE;
    }

    public EmailConfirmScreen(AnalyticsLogger analyticsLogger, Config config, EmailConfirmInteractor interactor, ErrorMessageResolver errorMessageResolver, ContextBase contextBase, Function0 onFinish, Function0 onCancel) {
        this.analyticsLogger = analyticsLogger;
        this.config = config;
        this.interactor = interactor;
        this.errorMessageResolver = errorMessageResolver;
        this.contextBase = contextBase;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
    }
}
