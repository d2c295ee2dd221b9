/*
 * Carries a UserAccount as a PassportAction value. Two instances are equal exactly when their
 * accounts are equal by equals.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class Content extends PassportAction {

    @NotNull
    public final UserAccount account;

    public Content(@NotNull UserAccount account) {
        super();

        this.account = account;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof Content)) {
            return false;
        }

        Content that = (Content) object;

        // Null-safe comparison that falls back to the account's own equals.
        return Intrinsics.areEqual(account, that.account);
    }

    @Override
    public int hashCode() {
        // Uses the account's own hash, which stays consistent with equals because equals compares
        // only the account.
        return account.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "Content(account=" + account + ")";
    }
}
