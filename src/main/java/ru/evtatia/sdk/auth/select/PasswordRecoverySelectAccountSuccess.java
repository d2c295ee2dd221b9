/*
 * AccountSelector value wrapping one password recovery process. Two instances are equal exactly
 * when their processes are equal, and the hash is the process hash.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRecoverySelectAccountSuccess extends AccountSelector {

    public final PasswordRecoveryProcess passwordRecoveryProcess;

    public PasswordRecoverySelectAccountSuccess(PasswordRecoveryProcess passwordRecoveryProcess) {
        super();
        this.passwordRecoveryProcess = passwordRecoveryProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRecoverySelectAccountSuccess)) {
            return false;
        }
        // Null-safe comparison: a null process equals only another null process.
        if (!Intrinsics.areEqual(this.passwordRecoveryProcess, ((PasswordRecoverySelectAccountSuccess) obj).passwordRecoveryProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the process directly, so hashing needs a non-null process. Equal
        // instances still get equal hashes because both sides defer to the same object.
        return this.passwordRecoveryProcess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PasswordRecoverySelectAccountSuccess(passwordRecoveryProcess=");
        sb.append(this.passwordRecoveryProcess);
        sb.append(")");
        return sb.toString();
    }
}
