/*
 * Immutable effect pairing a RegistrationStep with an email string; it is equal only when both the
 * step and the email are equal.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

public final class ShowNextRegistrationStep extends Effect {

    public final String email;

    public final RegistrationStep process;

    public ShowNextRegistrationStep(RegistrationStep registrationStep, String email) {
        super();
        this.process = registrationStep;
        this.email = email;
    }

    @Override
    public int hashCode() {
        // The process hash is weighted by 31 and the email hash added: with process hash p and
        // email "a" (hash 97), the result is 31p + 97; both fields must be non-null.
        return this.email.hashCode() + (this.process.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ShowNextRegistrationStep(process=" + this.process + ", email=" + this.email + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNextRegistrationStep)) {
            return false;
        }
        ShowNextRegistrationStep showNextRegistrationStep = (ShowNextRegistrationStep) obj;
        return Intrinsics.areEqual(this.process, showNextRegistrationStep.process) && Intrinsics.areEqual(this.email, showNextRegistrationStep.email);
    }
}
