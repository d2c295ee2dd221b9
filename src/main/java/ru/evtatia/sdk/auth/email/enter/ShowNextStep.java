/*
 * Immutable effect pairing an AuthProcess with an email string, the AuthProcess counterpart of
 * ShowNextRegistrationStep; both fields take part in equality.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.AuthProcess;

public final class ShowNextStep extends Effect {

    public final String email;

    public final AuthProcess process;

    public ShowNextStep(AuthProcess authProcess, String email) {
        super();
        this.process = authProcess;
        this.email = email;
    }

    @Override
    public int hashCode() {
        // Email hash plus process hash times 31, the same scheme ShowNextRegistrationStep uses; a
        // null email or process makes this throw, while equals stays null-safe.
        return this.email.hashCode() + (this.process.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ShowNextStep(process=" + this.process + ", email=" + this.email + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNextStep)) {
            return false;
        }
        ShowNextStep showNextStep = (ShowNextStep) obj;
        return Intrinsics.areEqual(this.process, showNextStep.process) && Intrinsics.areEqual(this.email, showNextStep.email);
    }
}
