package ru.evtatia.sdk.auth.passport;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowChangeEmailSuccessDialog extends DialogEvent {
    public final String email;
    public final boolean userHadEmail;

    public ShowChangeEmailSuccessDialog(String email, boolean userHadEmail) {
        this.email = email;
        this.userHadEmail = userHadEmail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowChangeEmailSuccessDialog)) {
            return false;
        }
        ShowChangeEmailSuccessDialog that = (ShowChangeEmailSuccessDialog) other;
        // The email is compared null-safely first, and the flag decides the result only when the
        // emails match.
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        return this.userHadEmail == that.userHadEmail;
    }

    @Override
    public final int hashCode() {
        String email = this.email;
        // The hash is emailHash * 31 + Boolean.hashCode(flag). A null email counts as 0, so (null,
        // true) hashes to 0 * 31 + 1231 = 1231, and (null, false) hashes to 1237.
        int result = (email == null ? 0 : email.hashCode()) * 31;
        return Boolean.hashCode(this.userHadEmail) + result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ShowChangeEmailSuccessDialog(email=", this.email, ", userHadEmail=", this.userHadEmail, ")");
    }
}
