/*
 * FinishingSuccessEvent subtype wrapping a non-null RegistrationStep in the field process.
 * Equality and hashing delegate to that step.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class NextRegistrationStepState extends FinishingSuccessEvent {
    public final RegistrationStep process;

    public NextRegistrationStepState(RegistrationStep registrationStep) {
        // Throws NullPointerException on null, so hashCode can call process.hashCode() without a
        // check.
        registrationStep.getClass();
        this.process = registrationStep;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextRegistrationStepState)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.process, ((NextRegistrationStepState) other).process);
        }
        if (!equal) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.process.hashCode();
    }

    public final String toString() {
        return "NextRegistrationStep(process=" + this.process + ")";
    }
}
