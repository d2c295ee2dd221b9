/*
 * Immutable LoadingEvent carrying the RegistrationStep reached after a phone is set; equality,
 * hash and text form come only from that step.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSetPhoneSuccess extends LoadingEvent {

    public final RegistrationStep process;

    public RegistrationSetPhoneSuccess(RegistrationStep registrationStep) {
        process = registrationStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Rejects any other type, including a RegistrationSuccess that wraps the same step.
            if (!(obj instanceof RegistrationSetPhoneSuccess)) {
                return false;
            }
            RegistrationSetPhoneSuccess registrationSetPhoneSuccess = (RegistrationSetPhoneSuccess) obj;
            if (!Intrinsics.areEqual(process, registrationSetPhoneSuccess.process)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is just the step's hash, consistent with equals comparing only that field.
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationSetPhoneSuccess(process=" + process + ")";
    }
}
