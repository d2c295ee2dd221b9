/*
 * OAuthResult that carries a LoginProcess; instances compare and hash by that process alone.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.login.model.LoginProcess;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccess extends OAuthResult {

    public final LoginProcess process;

    public LoginSuccess(LoginProcess loginProcess) {
        this.process = loginProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identity is checked first, then the exact subtype, so results of other kinds never
        // match, even when they hold equal data.
        if (!(obj instanceof LoginSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.process, ((LoginSuccess) obj).process);
    }

    @Override
    public final int hashCode() {
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginSuccess(process=" + this.process + ")";
    }
}
