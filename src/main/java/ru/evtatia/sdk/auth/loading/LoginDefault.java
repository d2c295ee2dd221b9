/*
 * Immutable LoadingEvent that carries a LoginProcess together with a force-login flag, compared,
 * hashed and printed by both fields in the manner of a Kotlin data class.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDefault extends LoadingEvent {

    public final LoginProcess process;
    public final boolean isForceLogin;

    public LoginDefault(LoginProcess loginProcess, boolean forceLogin) {
        process = loginProcess;
        isForceLogin = forceLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoginDefault)) {
                return false;
            }
            LoginDefault loginDefault = (LoginDefault) obj;
            // Intrinsics.areEqual compares null-safely, so two instances whose process is null
            // still count as equal.
            if (!Intrinsics.areEqual(process, loginDefault.process)) {
                return false;
            }
            if (isForceLogin != loginDefault.isForceLogin) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the process hash plus the flag's hash; for a process hash of 5 and a
        // true flag, 5 * 31 + 1231 = 1386.
        int hashCode = process.hashCode() * 31;
        return Boolean.hashCode(isForceLogin) + hashCode;
    }

    @Override
    public final String toString() {
        return "LoginDefault(process=" + process + ", isForceLogin=" + isForceLogin + ")";
    }
}
