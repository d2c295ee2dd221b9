/*
 * Immutable LoadingEvent wrapping a RegistrationStep, with data-class style equality, hash and
 * toString based on that single field.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSuccess extends LoadingEvent {

    public final RegistrationStep process;

    public RegistrationSuccess(RegistrationStep registrationStep) {
        process = registrationStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegistrationSuccess)) {
                return false;
            }
            RegistrationSuccess registrationSuccess = (RegistrationSuccess) obj;
            // Null-safe comparison through Intrinsics.areEqual; identical references have already
            // returned true above.
            if (!Intrinsics.areEqual(process, registrationSuccess.process)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash delegates to the step, so equal events hash alike.
        return process.hashCode();
    }

    @Override
    public final String toString() {
        // The text form, such as RegistrationSuccess(process=...), relies on the step's own
        // toString.
        return "RegistrationSuccess(process=" + process + ")";
    }
}
