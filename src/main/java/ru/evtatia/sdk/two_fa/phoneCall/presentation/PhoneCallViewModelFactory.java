package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.AnalyticsActionLogger;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallController;

/**
 * Creates the factory of the view model.
 *
 * @property context context of the hosting activity
 * @property config configuration for the process
 * @property interactor interactor to handle business logic
 * @property sessionType session type passed to the factory
 * @property analyticsLogger send actions to analytics
 */
public final class PhoneCallViewModelFactory implements Function0 {
    /**
     * Must be an EntryPointActivity; invoke casts it.
     */
    public final Context context;
    public final Config config;
    public final PhoneCallActionsImpl interactor;
    public final SessionType sessionType;
    public final AnalyticsActionLogger analyticsLogger;
    public PhoneCallViewModelFactory(Context context, Config config, PhoneCallActionsImpl interactor, SessionType sessionType, AnalyticsActionLogger analyticsLogger) {
        super();
        this.context = context;
        this.config = config;
        this.interactor = interactor;
        this.sessionType = sessionType;
        this.analyticsLogger = analyticsLogger;
    }
    @java.lang.Override()
    public final Object invoke() {
        Context context_1 = context;
        // A context of any other type throws ClassCastException here.
        return new PhoneCallController(config, interactor, sessionType, analyticsLogger, ((EntryPointActivity)context_1));
    }
}
