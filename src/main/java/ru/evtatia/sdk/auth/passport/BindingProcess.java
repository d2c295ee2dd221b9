/*
 * Carries a UserAccount and a ConnectSocialAccountEnterOAuthCode process as a PassportAction value
 * rather than a PassportEvent. It compares and hashes both fields by value.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class BindingProcess extends PassportAction {

    @NotNull
    public final UserAccount account;

    @NotNull
    public final ConnectSocialAccountEnterOAuthCode process;

    public BindingProcess(
            @NotNull UserAccount account,
            @NotNull ConnectSocialAccountEnterOAuthCode process
    ) {
        super();

        this.account = account;
        this.process = process;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof BindingProcess)) {
            return false;
        }

        BindingProcess that = (BindingProcess) object;

        // Both fields use null-safe equals, so distinct but equal process objects still make the
        // two actions equal.
        return Intrinsics.areEqual(account, that.account) &&
                Intrinsics.areEqual(process, that.process);
    }

    @Override
    public int hashCode() {

        int result = account.hashCode();

        // The order of the fields matters: account hash 3 and process hash 4 give 31 * 3 + 4 = 97,
        // while swapping them would give 31 * 4 + 3 = 127.
        result = 31 * result + process.hashCode();

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "BindingProcess(account=" + account + ", process=" + process + ")";
    }
}
