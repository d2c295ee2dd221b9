/*
 * Holds three optional strings, a token, a uuid and a redirect URL, as a PassportEvent value.
 * Every field may be null, and equals, hashCode and toString all treat null as an ordinary value.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class HandleBindVkIdResponse extends PassportEvent {

    @Nullable
    public final String token;

    @Nullable
    public final String uuid;

    @Nullable
    public final String redirectUrl;

    public HandleBindVkIdResponse(@Nullable String token,
                                  @Nullable String uuid,
                                  @Nullable String redirectUrl) {

        this.token = token;
        this.uuid = uuid;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof HandleBindVkIdResponse)) {
            return false;
        }

        HandleBindVkIdResponse that = (HandleBindVkIdResponse) object;

        // Compares the fields in order with null-safe areEqual and stops at the first mismatch.
        return Intrinsics.areEqual(token, that.token)
                && Intrinsics.areEqual(uuid, that.uuid)
                && Intrinsics.areEqual(redirectUrl, that.redirectUrl);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes left to right with factor 31 and null as 0: token "a", uuid null
        // and redirectUrl "b" give 97, then 31 * 97 + 0 = 3007, then 31 * 3007 + 98 = 93315.
        int result = (token == null) ? 0 : token.hashCode();
        result = 31 * result + ((uuid == null) ? 0 : uuid.hashCode());
        result = 31 * result + ((redirectUrl == null) ? 0 : redirectUrl.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // The token appears in full in this string, so wherever the string is logged it carries
        // the token.
        return "HandleBindVkIdResponse(token=" + token + ", uuid=" + uuid + ", redirectUrl=" + redirectUrl + ')';
    }
}
