/*
 * Event carrying only a ProcessType, the same payload as DisplayPassword; because equals checks
 * instanceof of its own final class, the two never compare equal even with the same processType.
 * Hashing dereferences processType.
 */
package ru.evtatia.sdk.auth.password.create;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class SendAnalyticsForScreen extends PasswordCreateEvent {

    public final ProcessType processType;

    public SendAnalyticsForScreen(ProcessType processType) {
        this.processType = processType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendAnalyticsForScreen)) return false;
        SendAnalyticsForScreen that = (SendAnalyticsForScreen) o;
        return processType == that.processType;
    }

    @Override
    public final int hashCode() {
        return processType.hashCode();
    }

    @Override
    public final String toString() {
        return "SendAnalyticsForScreen(processType=" + processType + ')';
    }
}
