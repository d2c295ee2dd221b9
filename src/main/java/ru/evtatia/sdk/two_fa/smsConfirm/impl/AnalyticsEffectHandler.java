/*
 * Bridges the SmsConfirm analytics hook to an AnalyticsLogger and is called with each state and
 * action pair.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

public final class AnalyticsEffectHandler implements SmsConfirm.AnalyticsLogger {
    public final AnalyticsLogger logger;

    public AnalyticsEffectHandler(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }

    @Override
    public final void invoke(SmsConfirm.State state, SmsConfirm.Action action) {
        // Logs only when the action is SendAnalyticsForScreen and the state is Init. The same
        // action in any other state logs nothing, and the action's ProcessType is not inspected.
        if ((state instanceof SmsConfirm.State.Init) && (action instanceof SmsConfirm.Action.SendAnalyticsForScreen)) {
            this.logger.onNewEvent(RegistrationEnterSmsCode.INSTANCE);
        }
    }
}
