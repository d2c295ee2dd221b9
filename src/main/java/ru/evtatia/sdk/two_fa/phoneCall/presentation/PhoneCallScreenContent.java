/*
 * Restart block registered by PhoneCallScreen. Compose calls it to rerun the screen with the
 * arguments captured at the last run.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.AnalyticsActionLogger;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PhoneCallScreenContent implements Function2 {
    public final Config config;
    public final PhoneCallActionsImpl interactor;
    public final ErrorMessageResolver errorMapper;
    public final SessionType sessionType;
    public final AnalyticsActionLogger analyticsLogger;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onAction;
    /**
     * Holds the change flags the screen was first called with. They are reused on restart so each
     * parameter keeps the same comparison mode.
     */
    public final int $startRestartGroup;
    public PhoneCallScreenContent(Config config, PhoneCallActionsImpl interactor, ErrorMessageResolver errorMapper, SessionType sessionType, AnalyticsActionLogger analyticsLogger, Function0 onBack, Function0 onRetry, Function1 onAction, int $startRestartGroup) {
        super();
        this.config = config;
        this.interactor = interactor;
        this.errorMapper = errorMapper;
        this.sessionType = sessionType;
        this.analyticsLogger = analyticsLogger;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.$startRestartGroup = $startRestartGroup;
    }
    @java.lang.Override()
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer $composer = (Composer)composerValue;
        ((Integer)changedValue).intValue();
        // Setting bit 0 forces the restarted call to run its body instead of skipping. For
        // example, stored flags of 0x492492, meaning all unchanged, would otherwise let the body
        // skip.
        int $changed = RecomposeScopeImplKt.updateChangedFlags($startRestartGroup | 1);
        PhoneCallScreenKt.PhoneCallScreen(config, interactor, errorMapper, sessionType, analyticsLogger, onBack, onRetry, onAction, $composer, $changed);
        Unit obj = Unit.INSTANCE;
        return obj;
    }
}
