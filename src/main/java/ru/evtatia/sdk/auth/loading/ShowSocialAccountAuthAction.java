/*
 * Navigation action carrying an OAuth-code login process, with value equality and hashing on it.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSocialAccountAuthAction extends NavigationAction {

    /**
     * Named oauthProcess, though toString prints it under process=.
     */
    public final LoginProcessEnterOauthCode oauthProcess;

    public ShowSocialAccountAuthAction(LoginProcessEnterOauthCode loginProcessEnterOauthCode) {
        // Null-checked at construction, so hashCode and toString can use it directly.
        loginProcessEnterOauthCode.getClass();
        this.oauthProcess = loginProcessEnterOauthCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowSocialAccountAuthAction)) {
            return false;
        }
        ShowSocialAccountAuthAction showSocialAccountAuthAction = (ShowSocialAccountAuthAction) object;
        // Actions are equal when their processes are equal, since the class holds no other state.
        if (!Intrinsics.areEqual((Object) this.oauthProcess, (Object) showSocialAccountAuthAction.oauthProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.oauthProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSocialAccountAuth(process=" + this.oauthProcess + ")";
    }
}
