/*
 * SelectAction value asking to show a password recovery step for the process it wraps. Two
 * instances are equal exactly when their processes are equal.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPasswordRecoveryStep extends SelectAction {

    public final PasswordRecoveryProcess passwordRecoveryProcess;

    public ShowPasswordRecoveryStep(PasswordRecoveryProcess passwordRecoveryProcess) {
        super();
        this.passwordRecoveryProcess = passwordRecoveryProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPasswordRecoveryStep)) {
            return false;
        }
        // Null-safe comparison, so a null process on either side does not throw here.
        if (!Intrinsics.areEqual(this.passwordRecoveryProcess, ((ShowPasswordRecoveryStep) obj).passwordRecoveryProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing, unlike equals, dereferences the process, so it requires a non-null value. Equal
        // instances still share a hash because both defer to the same process.
        return this.passwordRecoveryProcess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowPasswordRecoveryStep(passwordRecoveryProcess=");
        sb.append(this.passwordRecoveryProcess);
        sb.append(")");
        return sb.toString();
    }
}
