/*
 * A ConfirmEvent subtype carrying one AuthProcess; two instances are equal exactly when their
 * processes are equal under Intrinsics.areEqual.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPhoneSuccess extends ConfirmEvent {

    public final AuthProcess process;

    public ConfirmPhoneSuccess(AuthProcess process) {
        this.process = process;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmPhoneSuccess)) return false;
        ConfirmPhoneSuccess other = (ConfirmPhoneSuccess) o;
        return Intrinsics.areEqual(this.process, other.process);
    }

    @Override
    public int hashCode() {
        // Delegates to process.hashCode(), so a null process throws here even though equals
        // tolerates it.
        return this.process.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmPhoneSuccess(" + "process=" + this.process + ")";
    }
}
