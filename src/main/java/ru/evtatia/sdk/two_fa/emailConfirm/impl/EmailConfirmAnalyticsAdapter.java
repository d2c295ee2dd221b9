/*
 * Turns screen state and action pairs into analytics events. invoke logs
 * RegistrationEnterEmailCode only when the state is Init and the action is SendAnalyticsForScreen,
 * and ignores every other pair, so an analytics action sent after leaving Init logs nothing.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterEmailCode;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

public final class EmailConfirmAnalyticsAdapter implements EmailConfirm.AnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;

    public EmailConfirmAnalyticsAdapter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final void invoke(EmailConfirm.State state, EmailConfirm.Action action) {
        if ((state instanceof EmailConfirm.State.Init) && (action instanceof EmailConfirm.Action.SendAnalyticsForScreen)) {
            this.analyticsLogger.onNewEvent(RegistrationEnterEmailCode.INSTANCE);
        }
    }
}
