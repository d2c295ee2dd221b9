/*
 * Loading event carrying an OAuth-code login process together with a response Uri. Both fields
 * define equality, hashing and toString.
 */
package ru.evtatia.sdk.auth.loading;

import android.net.Uri;

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode;

import kotlin.jvm.internal.Intrinsics;

public final class HandleEsiaResponseEvent extends LoadingEvent {

    public final Uri uri;

    public final LoginProcessEnterOauthCode process;

    /**
     * The constructor takes the process first and the Uri second, and checks neither for null.
     */
    public HandleEsiaResponseEvent(LoginProcessEnterOauthCode loginProcessEnterOauthCode, Uri uri) {
        this.process = loginProcessEnterOauthCode;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HandleEsiaResponseEvent)) {
            return false;
        }
        HandleEsiaResponseEvent handleEsiaResponseEvent = (HandleEsiaResponseEvent) object;
        if (!Intrinsics.areEqual((Object) this.process, (Object) handleEsiaResponseEvent.process)) {
            return false;
        }
        // The process is checked before the uri, and both must match.
        if (!Intrinsics.areEqual((Object) this.uri, (Object) handleEsiaResponseEvent.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.process.hashCode();
        // The hash is 31 * processHash + uriHash; for example, 5 and 6 give 161.
        return this.uri.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "HandleEsiaResponse(process=" + this.process + ", uri=" + this.uri + ")";
    }
}
