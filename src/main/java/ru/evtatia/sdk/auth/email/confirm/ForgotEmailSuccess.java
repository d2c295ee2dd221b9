/*
 * Event signalling that Forgot finished with a new AuthProcess. The event's equality, hash and
 * text are those of the process.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotEmailSuccess extends EmailConfirmEvent {
    public final AuthProcess process;

    public ForgotEmailSuccess(AuthProcess process) {
        this.process = process;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotEmailSuccess)) {
            return false;
        }
        ForgotEmailSuccess forgotEmailSuccess = (ForgotEmailSuccess) other;
        // The two processes are compared in a way that tolerates null.
        if (!Intrinsics.areEqual(this.process, forgotEmailSuccess.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // process must be non-null here, since its hashCode is called directly.
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "ForgotEmailSuccess(process=" + this.process + ")";
    }
}
