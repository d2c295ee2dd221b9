/*
 * Holds a UserAccount together with a success message string as a PassportEvent value, with
 * field-by-field equality and hashing.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class AccountWithMessage extends PassportEvent {

    @NotNull
    public final UserAccount account;

    @NotNull
    public final String successMessage;

    /**
     * The message comes first and the account second, the reverse of the field order and of the
     * toString output, so positional callers must pass the string first.
     */
    public AccountWithMessage(
            @NotNull String successMessage,
            @NotNull UserAccount account
    ) {
        super();

        this.account = account;
        this.successMessage = successMessage;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof AccountWithMessage)) {
            return false;
        }

        AccountWithMessage that = (AccountWithMessage) object;

        // Both fields go through null-safe Intrinsics.areEqual, so equality depends on the values
        // of the account and the message.
        return Intrinsics.areEqual(account, that.account)
                && Intrinsics.areEqual(successMessage, that.successMessage);
    }

    @Override
    public int hashCode() {

        int result = account.hashCode();

        // Account hash 2 and message "a" (hash 97) give 31 * 2 + 97 = 159.
        result = 31 * result + successMessage.hashCode();

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "AccountWithMessage(account=" + account + ", successMessage=" + successMessage + ')';
    }
}
