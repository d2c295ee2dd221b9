/*
 * Holds a Uri and an optional return URL string as a PassportEvent value, comparing and hashing
 * both fields, with null allowed for the return URL.
 */
package ru.evtatia.sdk.auth.passport;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class HandleBindSberIdResponse extends PassportEvent {

    @NotNull
    public final Uri uri;

    @Nullable
    public final String returnUrl;

    public HandleBindSberIdResponse(@NotNull Uri uri, @Nullable String returnUrl) {

        this.uri = uri;
        this.returnUrl = returnUrl;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof HandleBindSberIdResponse)) {
            return false;
        }

        HandleBindSberIdResponse that = (HandleBindSberIdResponse) object;

        // Both fields use null-safe areEqual, so two null return URLs match.
        return Intrinsics.areEqual(uri, that.uri)
                && Intrinsics.areEqual(returnUrl, that.returnUrl);
    }

    @Override
    public int hashCode() {

        int result = uri.hashCode();

        // Null maps to 0: uri hash 2 with return URL "a" gives 31 * 2 + 97 = 159, and with a null
        // URL it gives 62.
        result = 31 * result + (returnUrl == null ? 0 : returnUrl.hashCode());

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "HandleBindSberIdResponse(uri=" + uri + ", returnUrl=" + returnUrl + ")";
    }
}
