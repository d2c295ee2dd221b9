/*
 * Loading event carrying an OAuth-code login process, a response Uri and an optional return URL.
 * All three take part in equality, hashing and toString.
 */
package ru.evtatia.sdk.auth.loading;

import android.net.Uri;

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class HandleSberIdResponseEvent extends LoadingEvent {

    public final LoginProcessEnterOauthCode process;

    public final Uri uri;

    /**
     * May be null; hashCode maps a null value to 0.
     */
    public final String returnUrl;

    public HandleSberIdResponseEvent(LoginProcessEnterOauthCode loginProcessEnterOauthCode, Uri uri, String str) {
        this.process = loginProcessEnterOauthCode;
        this.uri = uri;
        this.returnUrl = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HandleSberIdResponseEvent)) {
            return false;
        }
        HandleSberIdResponseEvent handleSberIdResponseEvent = (HandleSberIdResponseEvent) object;
        if (!Intrinsics.areEqual((Object) this.process, (Object) handleSberIdResponseEvent.process)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.uri, (Object) handleSberIdResponseEvent.uri)) {
            return false;
        }
        // Intrinsics.areEqual lets two null return URLs compare equal.
        if (!Intrinsics.areEqual((Object) this.returnUrl, (Object) handleSberIdResponseEvent.returnUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.process.hashCode();
        // Combines as ((31 * processHash + uriHash) * 31) + returnUrlHash. For example, 1, 2 and a
        // null URL give (31 + 2) * 31 + 0 = 1023.
        int hashCode2 = (this.uri.hashCode() + (hashCode * 31)) * 31;
        String str = this.returnUrl;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HandleSberIdResponse(process=");
        sb.append(this.process);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", returnUrl=");
        // StringUtils.finish receives the builder, the return URL and the closing parenthesis to
        // complete the text.
        return StringUtils.finish(sb, this.returnUrl, ")");
    }
}
