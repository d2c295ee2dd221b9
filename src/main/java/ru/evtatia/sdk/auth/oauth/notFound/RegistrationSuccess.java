/*
 * OAuthResult carrying a RegistrationStep in the field named process; equality and the hash code
 * come from that step alone.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSuccess extends OAuthResult {

    public final RegistrationStep process;

    public RegistrationSuccess(RegistrationStep registrationStep) {
        this.process = registrationStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and all other OAuthResult types fall through to false here, so only another
        // RegistrationSuccess can be equal.
        if (!(obj instanceof RegistrationSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.process, ((RegistrationSuccess) obj).process);
    }

    @Override
    public final int hashCode() {
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationSuccess(process=" + this.process + ")";
    }
}
