/*
 * Pairs a UserAccount with an optional ProcessType as a PassportEvent value. Equality, hash and
 * text form use both fields, and a null process type is treated as an ordinary value.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSuccess extends PassportEvent {

    @NotNull
    public final UserAccount account;

    /**
     * May be null, and both equals and hashCode handle that case.
     */
    @Nullable
    public final ProcessType processType;

    public AccountSuccess(@NotNull UserAccount account, @Nullable ProcessType processType) {

        this.account = account;
        this.processType = processType;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof AccountSuccess)) {
            return false;
        }

        AccountSuccess that = (AccountSuccess) object;

        // The account is compared with equals, but processType is compared by identity with ==, so
        // two null process types match.
        return Intrinsics.areEqual(account, that.account)
                && processType == that.processType;
    }

    @Override
    public int hashCode() {

        int result = account.hashCode();

        // Standard factor-31 combination with null mapped to 0: an account hash of 7 and a null
        // process type give 31 * 7 + 0 = 217.
        result = 31 * result + (processType == null ? 0 : processType.hashCode());

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "AccountSuccess(account=" + account + ", processType=" + processType + ')';
    }
}
