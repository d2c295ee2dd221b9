/*
 * Holds the arguments of one ConfirmHeader call (content state, remote config, email string and
 * back callback) and replays that call when invoked with a composer, so the header can be redrawn
 * on its own.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.RemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmHeaderUpdater implements Function2 {
    public final ConfirmContent state;
    public final RemoteConfig remoteConfig;
    public final String email;
    public final Function0 onBack;
    /**
     * invoke ORs in 1 before RecomposeScopeImplKt.updateChangedFlags, so a stored 2 goes in as 3.
     */
    public final int changedFlags;

    public ConfirmHeaderUpdater(ConfirmContent state, RemoteConfig remoteConfig, String email, Function0 onBack, int changedFlags) {
        this.state = state;
        this.remoteConfig = remoteConfig;
        this.email = email;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast and null-checked through getClass; it never reaches
        // ConfirmHeader.
        EmailConfirmScreenKt.ConfirmHeader(this.state, this.remoteConfig, this.email, this.onBack, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
