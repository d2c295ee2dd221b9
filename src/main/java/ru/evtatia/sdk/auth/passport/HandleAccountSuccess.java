/*
 * Pairs a UserAccount with an optional ProcessType as a PassportEvent. Its fields, equality and
 * hashing have the same shape as AccountSuccess, but the instanceof check in equals keeps the two
 * types from ever comparing equal.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class HandleAccountSuccess extends PassportEvent {

    @NotNull
    public final UserAccount account;

    @Nullable
    public final ProcessType processType;

    public HandleAccountSuccess(@NotNull UserAccount account, @Nullable ProcessType processType) {

        this.account = account;
        this.processType = processType;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof HandleAccountSuccess)) {
            return false;
        }

        HandleAccountSuccess that = (HandleAccountSuccess) object;

        // The account is compared through null-safe equals and the process type by identity, so
        // two null process types count as a match.
        return Intrinsics.areEqual(account, that.account)
                && processType == that.processType;
    }

    @Override
    public int hashCode() {

        int result = account.hashCode();

        // A null process type contributes 0: account hash 10 with a null process type gives 31 *
        // 10 + 0 = 310.
        result = 31 * result + (processType == null ? 0 : processType.hashCode());

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "HandleAccountSuccess(account=" + account + ", processType=" + processType + ')';
    }
}
