/*
 * Restart lambda for the header subtitle. When Compose restarts this scope, it calls Subtitle
 * again with the process type, product type and remote config captured at construction, on the
 * Composer it receives.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.Unit;

public final class AccountSelectHeaderContent implements Function2 {
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final RemoteConfig remoteConfig;
    public final int changed;

    public AccountSelectHeaderContent(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, int i) {
        this.processType = processType;
        this.productType = productType;
        this.remoteConfig = remoteConfig;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the force bit so the replayed call recomposes instead of skipping.
        // updateChangedFlags then turns the caller's original flags into the form a restarted call
        // expects.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PresentationContentKt.Subtitle(this.processType, this.productType, this.remoteConfig, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
