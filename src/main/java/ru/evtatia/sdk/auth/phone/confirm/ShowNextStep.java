/*
 * A ConfirmEffect subtype carrying one AuthProcess; it differs from ConfirmPhoneSuccess and
 * ForgotPhoneSuccess, which carry the same field, by its ConfirmEffect supertype.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextStep extends ConfirmEffect {

    public final AuthProcess process;

    public ShowNextStep(AuthProcess process) {
        this.process = process;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowNextStep)) return false;
        ShowNextStep other = (ShowNextStep) o;
        return Intrinsics.areEqual(this.process, other.process);
    }

    @Override
    public int hashCode() {
        // Delegates to process.hashCode(), so process must be non-null here.
        return this.process.hashCode();
    }

    @Override
    public String toString() {
        return "ShowNextStep(" + "process=" + this.process + ")";
    }
}
