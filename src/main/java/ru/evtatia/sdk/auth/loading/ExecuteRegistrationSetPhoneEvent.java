/*
 * Loading event pairing a phone identifier with a RegistrationStep; equality, hashing and toString
 * use both fields.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.PhoneIdentifier;
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteRegistrationSetPhoneEvent extends LoadingEvent {

    public final PhoneIdentifier phoneIdentifier;

    /**
     * Named registrationProcess but holds a RegistrationStep; toString labels it process=.
     */
    public final RegistrationStep registrationProcess;

    public ExecuteRegistrationSetPhoneEvent(PhoneIdentifier phoneIdentifier, RegistrationStep registrationStep) {
        // Both arguments are stored as given, with no null check.
        this.phoneIdentifier = phoneIdentifier;
        this.registrationProcess = registrationStep;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExecuteRegistrationSetPhoneEvent)) {
            return false;
        }
        ExecuteRegistrationSetPhoneEvent executeRegistrationSetPhoneEvent = (ExecuteRegistrationSetPhoneEvent) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual((Object) this.phoneIdentifier, (Object) executeRegistrationSetPhoneEvent.phoneIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.registrationProcess, (Object) executeRegistrationSetPhoneEvent.registrationProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.phoneIdentifier.hashCode();
        // The hash is 31 * phoneHash + stepHash; for example, hashes 2 and 7 give 69.
        return this.registrationProcess.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "ExecuteRegistrationSetPhone(phoneIdentifier=" + this.phoneIdentifier + ", process=" + this.registrationProcess + ")";
    }
}
