/*
 * Wraps an android.net.Uri as a PassportEvent value, and equality and hashing delegate to that
 * Uri.
 */
package ru.evtatia.sdk.auth.passport;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class HandleBindEsiaResponse extends PassportEvent {

    @NotNull
    public final Uri uri;

    public HandleBindEsiaResponse(@NotNull Uri uri) {

        this.uri = uri;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof HandleBindEsiaResponse)) {
            return false;
        }

        HandleBindEsiaResponse that = (HandleBindEsiaResponse) object;

        // Relies on Uri.equals, which compares the string forms of the two Uris.
        return Intrinsics.areEqual(uri, that.uri);
    }

    @Override
    public int hashCode() {
        // Delegates to the Uri, so a null uri passed despite the annotation throws
        // NullPointerException here.
        return uri.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "HandleBindEsiaResponse(uri=" + uri + ")";
    }
}
