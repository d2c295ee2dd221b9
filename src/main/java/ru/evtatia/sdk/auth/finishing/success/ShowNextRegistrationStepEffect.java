/*
 * FinishingSuccessState subtype wrapping a non-null RegistrationStep. Equality and hashing
 * delegate to the step, and toString labels it ShowNextRegistrationStep.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextRegistrationStepEffect extends FinishingSuccessState {
    public final RegistrationStep process;

    public ShowNextRegistrationStepEffect(RegistrationStep registrationStep) {
        // Null input throws NullPointerException, so hashCode needs no null check.
        registrationStep.getClass();
        this.process = registrationStep;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNextRegistrationStepEffect)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.process, ((ShowNextRegistrationStepEffect) other).process);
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
        return "ShowNextRegistrationStep(process=" + this.process + ")";
    }
}
