/*
 * Immutable LoadingEvent holding a LoginProcess and a force-login flag; it has the same fields as
 * LoginDefault, but because equals checks the exact type it never equals a LoginDefault.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccess extends LoadingEvent {

    public final LoginProcess process;
    public final boolean isForceLogin;

    public LoginSuccess(LoginProcess loginProcess, boolean forceLogin) {
        process = loginProcess;
        isForceLogin = forceLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoginSuccess)) {
                return false;
            }
            LoginSuccess loginSuccess = (LoginSuccess) obj;
            if (!Intrinsics.areEqual(process, loginSuccess.process)) {
                return false;
            }
            // Two events with the same process but different flags are unequal.
            if (isForceLogin != loginSuccess.isForceLogin) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * process hash + Boolean.hashCode(flag), which is 1231 for true and 1237
        // for false, so a process hash of 2 with false yields 62 + 1237 = 1299.
        int hashCode = process.hashCode() * 31;
        return Boolean.hashCode(isForceLogin) + hashCode;
    }

    @Override
    public final String toString() {
        return "LoginSuccess(process=" + process + ", isForceLogin=" + isForceLogin + ")";
    }
}
