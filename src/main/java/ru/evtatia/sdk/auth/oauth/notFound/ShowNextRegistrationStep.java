/*
 * OAuthEffect carrying a RegistrationStep in the field named process; equals and hashCode use only
 * that step, and toString prints it.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextRegistrationStep extends OAuthEffect {

    public final RegistrationStep process;

    public ShowNextRegistrationStep(RegistrationStep registrationStep) {
        this.process = registrationStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ShowNextRegistrationStep can match; ShowNextStep or ShowFailure effects are
        // unequal even with equal contents.
        if (!(obj instanceof ShowNextRegistrationStep)) {
            return false;
        }
        return Intrinsics.areEqual(this.process, ((ShowNextRegistrationStep) obj).process);
    }

    @Override
    public final int hashCode() {
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowNextRegistrationStep(process=" + this.process + ")";
    }
}
