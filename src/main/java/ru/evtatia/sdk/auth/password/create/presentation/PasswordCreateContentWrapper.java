/*
 * Stores every argument of PasswordCreateScreen plus two flag words. When invoked with a Composer,
 * it calls PasswordCreateScreen again with those same arguments. The second argument to invoke is
 * ignored. Only the first flag word has bit 0 set before both words go through spreadBits, and the
 * results are passed as the screen's two trailing flag parameters.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlinx.coroutines.channels.Channel;
import unnamed.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Instances keep no other state, so each invocation passes identical arguments and differs only in
 * the Composer supplied.
 */
public final class PasswordCreateContentWrapper implements Function2 {
    public final PasswordCreateContent uiState;
    /**
     * Passed to PasswordCreateScreen as its second argument and otherwise never read here.
     */
    public final Channel navigator;
    public final boolean isEnabled;
    public final RemoteConfig remoteConfig;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final Function0 onBack;
    public final Function1 firstPasswordState;
    public final Function1 onFirstPasswordChange;
    public final Function0 onToggleFirstVisibility;
    public final Function1 secondPasswordState;
    public final Function0 onToggleSecondVisibility;
    public final Function1 onSecondPasswordChange;
    /**
     * The two flag words are stored unchanged at construction and transformed only when invoke
     * runs.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public PasswordCreateContentWrapper(PasswordCreateContent uiState, Channel navigator, boolean isEnabled, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 onBack, Function1 firstPasswordState, Function1 onFirstPasswordChange, Function0 onToggleFirstVisibility, Function1 secondPasswordState, Function0 onToggleSecondVisibility, Function1 onSecondPasswordChange, int changedFlags, int changedFlags1) {
        this.uiState = uiState;
        this.navigator = navigator;
        this.isEnabled = isEnabled;
        this.remoteConfig = remoteConfig;
        this.processType = processType;
        this.productType = productType;
        this.onBack = onBack;
        this.firstPasswordState = firstPasswordState;
        this.onFirstPasswordChange = onFirstPasswordChange;
        this.onToggleFirstVisibility = onToggleFirstVisibility;
        this.secondPasswordState = secondPasswordState;
        this.onToggleSecondVisibility = onToggleSecondVisibility;
        this.onSecondPasswordChange = onSecondPasswordChange;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is ORed into the first word only; changedFlags1 goes through spreadBits without
        // it.
        int flags = ComposeUtils.spreadBits(changedFlags | 1);
        int flags1 = ComposeUtils.spreadBits(this.changedFlags1);
        // The argument order matches the constructor's, apart from the Composer inserted just
        // before the two flag words.
        PasswordCreateScreenKt.PasswordCreateScreen(this.uiState, navigator, isEnabled, remoteConfig, processType, productType, onBack, firstPasswordState, onFirstPasswordChange, onToggleFirstVisibility, secondPasswordState, onToggleSecondVisibility, onSecondPasswordChange, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
