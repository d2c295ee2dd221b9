/*
 * Replays EmailConfirmScreenKt.RemoteConfigContent with the stored remote config and the stored
 * flags, with bit 0 set, each time invoke gets a composer. The second argument is only cast to
 * Integer.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.RemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RemoteConfigUpdater implements Function2 {
    public final RemoteConfig remoteConfig;
    /**
     * The original flags, which are passed on with bit 0 set, so 6 reaches updateChangedFlags as
     * 7.
     */
    public final int changedFlags;

    public RemoteConfigUpdater(RemoteConfig remoteConfig, int changedFlags) {
        this.remoteConfig = remoteConfig;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        EmailConfirmScreenKt.RemoteConfigContent(this.remoteConfig, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
