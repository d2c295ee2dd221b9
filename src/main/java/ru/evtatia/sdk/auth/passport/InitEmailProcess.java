/*
 * Wraps an account token string as a PassportEvent value, and its equality and hash come straight
 * from that string.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class InitEmailProcess extends PassportEvent {

    @NotNull
    public final String accountToken;

    public InitEmailProcess(@NotNull String accountToken) {

        this.accountToken = accountToken;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof InitEmailProcess)) {
            return false;
        }

        InitEmailProcess that = (InitEmailProcess) object;

        return Intrinsics.areEqual(accountToken, that.accountToken);
    }

    @Override
    public int hashCode() {
        // Uses the String hash, so equal tokens always hash alike, and a null token passed despite
        // the annotation throws here.
        return accountToken.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The token appears in full in the text form.
        return "InitEmailProcess(accountToken=" + accountToken + ")";
    }
}
