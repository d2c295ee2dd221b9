/*
 * Keeps the arguments of one EmailEnterHeader call so Compose can rerun just that function when
 * its scope is invalidated. invoke takes the composer from its first argument and calls the header
 * again with the stored values.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;

import kotlin.Unit;

// Restarts the email enter header composition with the captured arguments.
public final class EmailEnterHeaderBlock implements Function2 {
    public final Config config;

    public final RemoteConfig remoteConfig;
    public final boolean useRemoteConfig;
    /**
     * changed is the caller's original mask. invoke ORs in bit 0 before passing it through
     * updateChangedFlags, so the rerun does not skip.
     */
    public final int changed;

    public EmailEnterHeaderBlock(final Config config, final RemoteConfig remoteConfig, final boolean useRemoteConfig, final int changed) {
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.useRemoteConfig = useRemoteConfig;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p, final Object p2) {
        final Composer composer = (Composer)p;
        ((Integer) p2).intValue();
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EmailEnterComposables.EmailEnterHeader(this.config, remoteConfig, useRemoteConfig, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
