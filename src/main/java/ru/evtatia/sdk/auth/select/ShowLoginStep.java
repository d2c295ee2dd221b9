/*
 * SelectAction value asking to show a login step for the process it wraps. Equality and hash
 * delegate to that process.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLoginStep extends SelectAction {

    public final LoginProcess loginProcess;

    public ShowLoginStep(LoginProcess loginProcess) {
        super();
        this.loginProcess = loginProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLoginStep)) {
            return false;
        }
        // Null-safe comparison, so a null process equals only another null process.
        if (!Intrinsics.areEqual(this.loginProcess, ((ShowLoginStep) obj).loginProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing dereferences the process, so it must be non-null.
        return this.loginProcess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowLoginStep(loginProcess=");
        sb.append(this.loginProcess);
        sb.append(")");
        return sb.toString();
    }
}
