/*
 * Result of starting registration: the first step to show plus an optional tmxSessionId.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationInit {
    public final RegistrationStep registrationProcess;
    public final String tmxSessionId;

    public RegistrationInit(RegistrationStep registrationStep, String tmxSessionId) {
        this.registrationProcess = registrationStep;
        this.tmxSessionId = tmxSessionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationInit)) {
            return false;
        }
        RegistrationInit registrationInit = (RegistrationInit) obj;
        // registrationProcess must be non-null because its equals and hashCode are called
        // directly, while tmxSessionId may be null: areEqual accepts it and hashCode counts null
        // as 0, so a step with hash h and no session id hashes to h*31.
        return this.registrationProcess.equals(registrationInit.registrationProcess) && Intrinsics.areEqual(this.tmxSessionId, registrationInit.tmxSessionId);
    }

    public int hashCode() {
        int result = this.registrationProcess.hashCode() * 31;
        String sessionId = this.tmxSessionId;
        return result + (sessionId == null ? 0 : sessionId.hashCode());
    }

    public String toString() {
        return "RegistrationInit(registrationProcess=" + this.registrationProcess + ", tmxSessionId=" + this.tmxSessionId + ')';
    }
}
