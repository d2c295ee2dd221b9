/*
 * Loading event carrying an OAuth-code login process plus token, uuid and redirect URL strings.
 * All four fields drive equality, hashing and toString.
 */
package ru.evtatia.sdk.auth.loading;

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderUtils;

public final class HandleVkIdResponseEvent extends LoadingEvent {

    public final LoginProcessEnterOauthCode process;

    /**
     * The three string fields may be null, and hashCode counts a null string as 0.
     */
    public final String token;

    public final String uuid;

    public final String redirectUrl;

    /**
     * Arguments are stored without null checks, in the order process, token, uuid, redirectUrl.
     */
    public HandleVkIdResponseEvent(LoginProcessEnterOauthCode loginProcessEnterOauthCode, String str, String str2, String str3) {
        this.process = loginProcessEnterOauthCode;
        this.token = str;
        this.uuid = str2;
        this.redirectUrl = str3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HandleVkIdResponseEvent)) {
            return false;
        }
        HandleVkIdResponseEvent handleVkIdResponseEvent = (HandleVkIdResponseEvent) object;
        // Fields are compared in the order process, token, uuid, redirectUrl, and nulls on both
        // sides count as equal.
        if (!Intrinsics.areEqual((Object) this.process, (Object) handleVkIdResponseEvent.process)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.token, (Object) handleVkIdResponseEvent.token)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.uuid, (Object) handleVkIdResponseEvent.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.redirectUrl, (Object) handleVkIdResponseEvent.redirectUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right as h = h * 31 + fieldHash, starting from processHash. For
        // example, a process hash of 1 with all strings null gives 31, then 961, then 29791.
        int hashCode = this.process.hashCode() * 31;
        String str = this.token;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.uuid;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.redirectUrl;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HandleVkIdResponse(process=");
        sb.append(this.process);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", uuid=");
        // StringBuilderUtils.appendAll finishes the text with the uuid, the redirectUrl label and
        // value, and the closing parenthesis.
        return StringBuilderUtils.appendAll(sb, this.uuid, ", redirectUrl=", this.redirectUrl, ")");
    }
}
