/*
 * Re-invokes PasswordCreateTopBar with the eight values it takes and the given Composer. The
 * stored flag word gets bit 0 set and then passes through spreadBits. The second invoke argument
 * is ignored. The captured values are never changed after construction, so each call passes the
 * same arguments again.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import androidx.compose.runtime.MutableState;
import unnamed.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PasswordCreateTopBarWrapper implements Function2 {
    public final PasswordCreateContent uiState;
    public final ProcessType processType;
    public final Config.ProductType productType;
    /**
     * Forwarded untouched; this wrapper never reads or writes the state itself.
     */
    public final MutableState passwordStateHolder;
    public final boolean isEnabled;
    public final RemoteConfig remoteConfig;
    public final Function0 onBack;
    public final Function1 onCancel;
    /**
     * Raw change mask kept from construction; it is transformed only when invoke runs.
     */
    public final int changedFlags;

    public PasswordCreateTopBarWrapper(PasswordCreateContent uiState, ProcessType processType, Config.ProductType productType, MutableState passwordStateHolder, boolean isEnabled, RemoteConfig remoteConfig, Function0 onBack, Function1 onCancel, int changedFlags) {
        this.uiState = uiState;
        this.processType = processType;
        this.productType = productType;
        this.passwordStateHolder = passwordStateHolder;
        this.isEnabled = isEnabled;
        this.remoteConfig = remoteConfig;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting bit 0 before spreadBits matches the other wrappers in this package.
        int flags = ComposeUtils.spreadBits(changedFlags | 1);
        // The argument order must match the top bar's parameter list, with the Composer and flags
        // last.
        PasswordCreateScreenKt.PasswordCreateTopBar(this.uiState, processType, productType, passwordStateHolder, isEnabled, remoteConfig, onBack, onCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
