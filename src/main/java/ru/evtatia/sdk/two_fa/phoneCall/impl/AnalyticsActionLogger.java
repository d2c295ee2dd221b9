/*
 * Reports one analytics event from the phone-call flow. It does so only when the screen analytics
 * action arrives while the flow is still in its Init state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterCallCode;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

/**
 * Logs actions to analytics
 *
 * @property analyticsLogger log events to analytics
 */
public final class AnalyticsActionLogger implements PhoneCall.AnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;
    public AnalyticsActionLogger(AnalyticsLogger analyticsLogger) {
        super();
        this.analyticsLogger = analyticsLogger;
    }
    @java.lang.Override()
    public final void invoke(PhoneCall.State state, PhoneCall.Action action) {
        // Every other state and action pair is ignored, including SendAnalyticsForScreen after
        // Init. The action's process type is not consulted.
        if ((state instanceof PhoneCall.State.Init) && (action instanceof PhoneCall.Action.SendAnalyticsForScreen)) {
            analyticsLogger.onNewEvent(RegistrationEnterCallCode.INSTANCE);
        }
    }
}
