/*
 * Event carrying only a ProcessType under the SendAnalyticsForScreen name. Equality is the
 * identity of that type, and the hash is the type's own.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends EmailConfirmEvent {
    public final ProcessType processType;

    public SendAnalyticsForScreen(ProcessType processType) {
        this.processType = processType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendAnalyticsForScreen)) {
            return false;
        }
        SendAnalyticsForScreen sendAnalytics = (SendAnalyticsForScreen) other;
        // This is a reference comparison, so two events match only when they hold the same
        // ProcessType object.
        return this.processType == sendAnalytics.processType;
    }

    @Override
    public final int hashCode() {
        return this.processType.hashCode();
    }

    @Override
    public final String toString() {
        return "SendAnalyticsForScreen(processType=" + this.processType + ")";
    }
}
