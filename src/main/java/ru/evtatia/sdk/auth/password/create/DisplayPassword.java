/*
 * Event of the password-creation flow carrying only a ProcessType; equality compares processType
 * by reference, and hashing dereferences it, so it must be non-null when the event is hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class DisplayPassword extends PasswordCreateEvent {

    public final ProcessType processType;

    public DisplayPassword(ProcessType processType) {
        this.processType = processType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayPassword)) return false;
        DisplayPassword that = (DisplayPassword) o;
        return processType == that.processType;
    }

    @Override
    public final int hashCode() {
        return processType.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayPassword(processType=" + processType + ')';
    }
}
