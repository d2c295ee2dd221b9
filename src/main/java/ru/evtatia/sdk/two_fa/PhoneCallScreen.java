/*
 * Renders the phone-call destination. It decodes the session type from the entry's route arguments
 * and wraps the optional analytics logger. It remembers finish and cancel wrappers plus a callback
 * keyed on both items and contextBase. All of these go, with config, actions and
 * errorMessageResolver, to PhoneCallScreenKt.PhoneCallScreen.
 */
package ru.evtatia.sdk.two_fa;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.AnalyticsActionLogger;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.BundleSerializer;
import unnamed.CallbackInvoker;
import unnamed.ContextBase;
import unnamed.ContextBaseListCallback;
import unnamed.NavDestinationKey;
import unnamed.QuadFunction;
import unnamed.Reflection;
import unnamed.SkipUnconsumedObserverFactory3;
import kotlin.Unit;

public final class PhoneCallScreen implements QuadFunction {

    public final Config config;
    public final PhoneCallActionsImpl phoneCallActions;
    public final ErrorMessageResolver errorMessageResolver;
    public final AnalyticsLogger analyticsLogger;
    public final Function0 onFinish;
    public final Function0 onCancel;
    public final List items;
    public final ContextBase contextBase;

    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composerArg, final Object changed) {
        NavDestinationKey navDestinationKey = (NavDestinationKey) entry;
        Composer composer = (Composer) composerArg;

        // The entry must decode to Route.PhoneCall. Decoding runs on each invocation, and only
        // sessionType is kept.
        SessionType sessionType = ((Route.PhoneCall) BundleSerializer.decodeFromBundle(navDestinationKey, Reflection.factory.kotlinClass(Route.PhoneCall.class))).sessionType;
        AnalyticsActionLogger analyticsActionLogger;
        // Built anew on every invocation and not remembered. With no logger, null is passed on.
        if (analyticsLogger != null) {
            analyticsActionLogger = new AnalyticsActionLogger(analyticsLogger);
        } else {
            analyticsActionLogger = null;
        }

        composer.startReplaceGroup(1312660646);
        // changed compares by equals, so a new but equal onFinish keeps the stored wrapper.
        boolean finishChanged = composer.changed(this.onFinish);
        Object rememberedFinish = composer.rememberedValue();

        if (finishChanged || rememberedFinish == Composer.Companion.getEmpty()) {
            rememberedFinish = new CallbackInvoker(onFinish, 1);
            composer.updateRememberedValue(rememberedFinish);
        }

        Function0 onFinish2 = (Function0) rememberedFinish;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1312662503);
        boolean cancelChanged = composer.changed(this.onCancel);
        Object rememberedCancel = composer.rememberedValue();

        // Same rule for onCancel, in its own replace group so its slot is matched independently of
        // the finish wrapper.
        if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
            rememberedCancel = new SkipUnconsumedObserverFactory3(onCancel, 1);
            composer.updateRememberedValue(rememberedCancel);
        }

        Function0 onCancel2 = (Function0) rememberedCancel;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1312664966);
        // Both checks are evaluated before the test, and the plain | keeps either one from being
        // skipped, so a change in items or in contextBase alone is enough to rebuild the callback.
        boolean itemsChanged = composer.changedInstance(items);
        boolean contextChanged = composer.changedInstance(contextBase);
        Object rememberedCallback = composer.rememberedValue();
        if (itemsChanged | contextChanged || rememberedCallback == Composer.Companion.getEmpty()) {
            rememberedCallback = new ContextBaseListCallback(contextBase, items);
            composer.updateRememberedValue(rememberedCallback);
        }

        Function1 fx = (Function1) rememberedCallback;
        composer.endReplaceGroup();
        // The remembered wrappers are passed in place of the raw onFinish and onCancel fields, so
        // the content sees stable instances between recompositions.
        PhoneCallScreenKt.PhoneCallScreen(this.config, this.phoneCallActions, this.errorMessageResolver, sessionType,
                analyticsActionLogger, onFinish2, onCancel2, fx,composer, 8);
        return Unit.INSTANCE;
    }


    public PhoneCallScreen(Config config, PhoneCallActionsImpl phoneCallActions, ErrorMessageResolver errorMessageResolver, AnalyticsLogger analyticsLogger, Function0 onFinish, Function0 onCancel, List items, ContextBase contextBase) {
        this.config = config;
        this.phoneCallActions = phoneCallActions;
        this.errorMessageResolver = errorMessageResolver;
        this.analyticsLogger = analyticsLogger;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.items = items;
        this.contextBase = contextBase;
    }
}
