/*
 * Registration source of kind 2 identified by an OAuth login process id; two instances are equal
 * when their ids match, and hashCode needs that id to be non-null.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOauth extends RegistrationSource {
    public final String loginOauthProcessId;

    public LoginOauth(String loginOauthProcessId) {
        super(2);
        this.loginOauthProcessId = loginOauthProcessId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoginOauth) && Intrinsics.areEqual(this.loginOauthProcessId, ((LoginOauth) obj).loginOauthProcessId);
    }

    public int hashCode() {
        return this.loginOauthProcessId.hashCode();
    }

    public String toString() {
        return "LoginOauth(loginOauthProcessId=" + this.loginOauthProcessId + ')';
    }
}
