/*
 * Carries a UserAccount as a PassportEvent value. Equality and hash come from the account alone.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class StartEmailProcess extends PassportEvent {

    @NotNull
    public final UserAccount account;

    public StartEmailProcess(@NotNull UserAccount account) {
        super();

        this.account = account;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof StartEmailProcess)) {
            return false;
        }

        StartEmailProcess that = (StartEmailProcess) object;

        // Null-safe comparison through the account's own equals.
        return Intrinsics.areEqual(account, that.account);
    }

    @Override
    public int hashCode() {
        // A null account passed despite the annotation throws NullPointerException here.
        return account.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "StartEmailProcess(account=" + account + ")";
    }
}
