/*
 * AccountSelector value wrapping one login process, with equality, hash and text delegated to it.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountSuccess extends AccountSelector {

    public final LoginProcess loginProcess;

    public SelectAccountSuccess(LoginProcess loginProcess) {
        super();
        this.loginProcess = loginProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAccountSuccess)) {
            return false;
        }
        // Null-safe comparison, so two instances that both hold null are equal.
        if (!Intrinsics.areEqual(this.loginProcess, ((SelectAccountSuccess) obj).loginProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing calls hashCode on the process, which therefore must be non-null.
        return this.loginProcess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectAccountSuccess(loginProcess=");
        sb.append(this.loginProcess);
        sb.append(")");
        return sb.toString();
    }
}
