/*
 * Immutable LoadingEvent wrapping a single LoginProcessEnterOauthCode, with equality, hash and
 * text form all taken from that one field.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSocialAccount extends LoadingEvent {

    public final LoginProcessEnterOauthCode process;

    public LoginSocialAccount(LoginProcessEnterOauthCode loginProcess) {
        process = loginProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // LoginSocialAccount whose process is equal, compared null-safely by Intrinsics.areEqual.
        if (this != obj) {
            if (!(obj instanceof LoginSocialAccount)) {
                return false;
            }
            LoginSocialAccount loginSocialAccount = (LoginSocialAccount) obj;
            if (!Intrinsics.areEqual(process, loginSocialAccount.process)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the process hash, matching equals.
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginSocialAccount(process=" + process + ")";
    }
}
