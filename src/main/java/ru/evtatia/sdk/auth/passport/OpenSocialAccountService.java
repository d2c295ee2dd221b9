package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSocialAccountService extends DialogEvent {
    public final ConnectSocialAccountEnterOAuthCode process;

    public OpenSocialAccountService(ConnectSocialAccountEnterOAuthCode connectSocialAccountEnterOAuthCode) {
        this.process = connectSocialAccountEnterOAuthCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSocialAccountService)) {
            return false;
        }
        OpenSocialAccountService that = (OpenSocialAccountService) other;
        return Intrinsics.areEqual(this.process, that.process);
    }

    @Override
    public final int hashCode() {
        // The hash follows the process alone, which keeps it consistent with equals; the process
        // must be non-null when the event is hashed.
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSocialAccountService(process=" + this.process + ")";
    }
}
