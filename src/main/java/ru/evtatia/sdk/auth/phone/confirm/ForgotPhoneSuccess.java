/*
 * A ConfirmEvent subtype carrying one AuthProcess, equal to another instance exactly when both
 * processes are equal or both null, and its text form wraps the process's own toString.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPhoneSuccess extends ConfirmEvent {

    public final AuthProcess process;

    public ForgotPhoneSuccess(AuthProcess process) {
        this.process = process;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ForgotPhoneSuccess)) return false;
        ForgotPhoneSuccess other = (ForgotPhoneSuccess) o;
        return Intrinsics.areEqual(this.process, other.process);
    }

    @Override
    public int hashCode() {
        // Delegates to process.hashCode(), so process must be non-null here, unlike in equals.
        return this.process.hashCode();
    }

    @Override
    public String toString() {
        return "ForgotPhoneSuccess(" + "process=" + this.process + ")";
    }
}
