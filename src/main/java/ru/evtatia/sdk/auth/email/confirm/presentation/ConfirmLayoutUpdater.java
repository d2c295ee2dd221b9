/*
 * Captures every argument of an EmailConfirmScreenKt.ConfirmLayout call: the ConfirmContent, the
 * enabled flag, remote config, process and product types, six callbacks and two flag words.
 * Calling invoke with a composer replays that call unchanged, so the layout can be redrawn without
 * its caller. The Integer given as the second argument is cast and dropped; only the stored flags
 * reach ConfirmLayout.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmLayoutUpdater implements Function2 {
    public final ConfirmContent state;
    public final boolean isEnabled;
    public final RemoteConfig remoteConfig;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final Function0 onResend;
    public final Function1 onEmailChanged;
    public final Function1 onCodeChanged;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onHelp;
    /**
     * Passed on as changedFlags | 1 through updateChangedFlags, so 8 goes in as 9.
     */
    public final int changedFlags;
    /**
     * Unlike changedFlags, this is passed through updateChangedFlags without setting any bit.
     */
    public final int defaultsFlags;

    public ConfirmLayoutUpdater(ConfirmContent state, boolean isEnabled, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 onResend, Function1 onEmailChanged, Function1 onCodeChanged, Function0 onBack, Function0 onConfirm, Function0 onHelp, int changedFlags, int defaultsFlags) {
        this.state = state;
        this.isEnabled = isEnabled;
        this.remoteConfig = remoteConfig;
        this.processType = processType;
        this.productType = productType;
        this.onResend = onResend;
        this.onEmailChanged = onEmailChanged;
        this.onCodeChanged = onCodeChanged;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onHelp = onHelp;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fields are passed in the exact parameter order of ConfirmLayout. Swapping the two
        // Function1 or the five Function0 fields would still compile but wire the wrong callbacks.
        EmailConfirmScreenKt.ConfirmLayout(this.state, this.isEnabled, this.remoteConfig, this.processType, this.productType, this.onResend, this.onEmailChanged, this.onCodeChanged, this.onBack, this.onConfirm, this.onHelp, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultsFlags));
        return Unit.INSTANCE;
    }
}
