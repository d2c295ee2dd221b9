/*
 * NavigationAction holding the next LoginProcess and a force-login flag; LoadingEffectHandler
 * reads both, stores the flag in ResultData only when the process is a LoginProcessEnterPassword,
 * and then opens that process through the router.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLogin extends NavigationAction {

    public final LoginProcess process;
    public final boolean isForceLogin;

    public ShowLogin(LoginProcess loginProcess, boolean forceLogin) {
        process = loginProcess;
        isForceLogin = forceLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowLogin)) {
                return false;
            }
            ShowLogin showLogin = (ShowLogin) obj;
            if (!Intrinsics.areEqual(process, showLogin.process)) {
                return false;
            }
            // The flag takes part in equality, so the same process with a different flag is a
            // distinct action.
            if (isForceLogin != showLogin.isForceLogin) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a process hash of 10 with a true flag gives 310 + 1231 = 1541.
        int hashCode = process.hashCode() * 31;
        return Boolean.hashCode(isForceLogin) + hashCode;
    }

    @Override
    public final String toString() {
        return "ShowLogin(process=" + process + ", isForceLogin=" + isForceLogin + ")";
    }
}
