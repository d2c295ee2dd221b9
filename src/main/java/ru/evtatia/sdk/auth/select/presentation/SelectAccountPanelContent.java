/*
 * Restart lambda for Content. It holds the process type, product type, accounts, remote config,
 * both display flags, and the back and selection callbacks. When Compose restarts the scope, it
 * calls Content again with them.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.Unit;

public final class SelectAccountPanelContent implements Function2 {
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final List accounts;
    public final RemoteConfig remoteConfig;
    public final boolean showServices;
    public final boolean showNewAccountInformer;
    public final Function0 onBack;
    public final Function1 onAccountSelected;
    /**
     * The caller's changed flags for the Content call, replayed on restart.
     */
    public final int changed;

    public SelectAccountPanelContent(ProcessType processType, Config.ProductType productType, List list, RemoteConfig remoteConfig, boolean z, boolean z2, Function0 function0, Function1 oneArgFunction, int i) {
        this.processType = processType;
        this.productType = productType;
        this.accounts = list;
        this.remoteConfig = remoteConfig;
        this.showServices = z;
        this.showNewAccountInformer = z2;
        this.onBack = function0;
        this.onAccountSelected = oneArgFunction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 forces the replayed call to recompose instead of skipping. updateChangedFlags
        // adapts the caller's remaining bits to the restart.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PresentationContentKt.Content(this.processType, this.productType, this.accounts, this.remoteConfig, this.showServices, this.showNewAccountInformer, this.onBack, this.onAccountSelected, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
