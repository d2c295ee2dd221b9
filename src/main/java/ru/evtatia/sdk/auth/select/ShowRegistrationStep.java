/*
 * SelectAction value asking to show a registration step for the SetEmail value it wraps. Equality,
 * hash and text delegate to it.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRegistrationStep extends SelectAction {

    public final SetEmail registrationProcess;

    public ShowRegistrationStep(SetEmail registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRegistrationStep)) {
            return false;
        }
        // Null-safe comparison, so two instances that both hold null are equal.
        if (!Intrinsics.areEqual(this.registrationProcess, ((ShowRegistrationStep) obj).registrationProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences the field, so hashing needs a non-null value, for example when the action
        // is a set element or map key.
        return this.registrationProcess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowRegistrationStep(registrationProcess=");
        sb.append(this.registrationProcess);
        sb.append(")");
        return sb.toString();
    }
}
