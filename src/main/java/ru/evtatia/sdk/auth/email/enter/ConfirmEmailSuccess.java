/*
 * Immutable action wrapping one RegistrationStep. Equality and hashing delegate entirely to that
 * step, so the step's own equals and hashCode decide whether two actions match.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

public final class ConfirmEmailSuccess extends Action {
    public final RegistrationStep process;

    public ConfirmEmailSuccess(RegistrationStep registrationStep) {
        super();
        this.process = registrationStep;
    }

    @Override
    public int hashCode() {
        // Requires a non-null process, since it is dereferenced here, while equals uses the
        // null-safe Intrinsics.areEqual.
        return this.process.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmEmailSuccess(process=" + this.process + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConfirmEmailSuccess) && Intrinsics.areEqual(this.process, ((ConfirmEmailSuccess) obj).process);
    }
}
