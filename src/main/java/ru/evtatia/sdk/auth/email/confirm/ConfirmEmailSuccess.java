/*
 * Event reporting that email confirmation succeeded, carrying the resulting AuthProcess. Equality,
 * hashing and the text form all come from that process.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEmailSuccess extends EmailConfirmEvent {
    public final AuthProcess process;

    public ConfirmEmailSuccess(AuthProcess process) {
        this.process = process;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmEmailSuccess)) {
            return false;
        }
        ConfirmEmailSuccess confirmEmailSuccess = (ConfirmEmailSuccess) other;
        // The events are equal when the two processes are equal by AuthProcess.equals, or when
        // both are null.
        if (!Intrinsics.areEqual(this.process, confirmEmailSuccess.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws if process is null, so the event should be built with a process.
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmEmailSuccess(process=" + this.process + ")";
    }
}
