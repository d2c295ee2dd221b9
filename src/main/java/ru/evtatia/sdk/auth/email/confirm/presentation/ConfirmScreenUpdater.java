/*
 * Stores all arguments of an EmailConfirmScreenKt.ConfirmScreen call and replays that call
 * whenever invoke receives a composer. The arguments are the screen state, email input state,
 * enabled flag, remote config, process and product types, eight callbacks and two flag words.
 * Unlike ConfirmLayoutUpdater, it also carries emailTextState and the onRetry and onClose
 * callbacks, and its state may be any ScreenState. The Integer given as the second argument is
 * cast and ignored, and only the stored flags reach ConfirmScreen.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.InputState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmScreenUpdater implements Function2 {
    public final ScreenState state;
    public final InputState emailTextState;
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
    public final Function0 onRetry;
    public final Function0 onClose;
    /**
     * This is ORed with 1 before updateChangedFlags, so a stored 0 reaches ConfirmScreen as
     * updateChangedFlags(1).
     */
    public final int changedFlags;
    /**
     * This is given to updateChangedFlags unchanged, with no bit set.
     */
    public final int defaultsFlags;

    public ConfirmScreenUpdater(ScreenState state, InputState emailTextState, boolean isEnabled, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 onResend, Function1 onEmailChanged, Function1 onCodeChanged, Function0 onBack, Function0 onConfirm, Function0 onHelp, Function0 onRetry, Function0 onClose, int changedFlags, int defaultsFlags) {
        this.state = state;
        this.emailTextState = emailTextState;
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
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The fields are passed in ConfirmScreen's parameter order. Mixing up same-typed callbacks
        // would compile but misroute events.
        EmailConfirmScreenKt.ConfirmScreen(this.state, this.emailTextState, this.isEnabled, this.remoteConfig, this.processType, this.productType, this.onResend, this.onEmailChanged, this.onCodeChanged, this.onBack, this.onConfirm, this.onHelp, this.onRetry, this.onClose, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultsFlags));
        return Unit.INSTANCE;
    }
}
