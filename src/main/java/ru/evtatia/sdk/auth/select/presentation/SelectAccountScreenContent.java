/*
 * Restart lambda for Screen. It stores every argument of a Screen call: the state, the channel,
 * the process and product types, remote config, accounts, both flags and the three callbacks. It
 * also keeps two words of changed flags and replays the call with them when Compose restarts the
 * scope.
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

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class SelectAccountScreenContent implements Function2 {
    public final AccountSelectState uiState;
    /**
     * The Channel given as Screen's second argument. SelectAccountScreen passes its remembered
     * uiEvents channel in that position.
     */
    public final Channel listState;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final RemoteConfig remoteConfig;
    public final List accounts;
    public final boolean showServices;
    public final boolean showNewAccountInformer;
    public final Function0 onBack;
    public final Function0 onCreateNew;
    public final Function1 onAccountSelected;
    /**
     * Changed flags for the first group of Screen's parameters; this word is the one that carries
     * the force bit.
     */
    public final int changed;
    /**
     * A second flags word is needed because each word holds three bits per parameter for at most
     * ten parameters, and Screen takes eleven.
     */
    public final int changed1;

    public SelectAccountScreenContent(AccountSelectState accountSelectState, Channel channel, ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, List list, boolean z, boolean z2, Function0 function0, Function0 function02, Function1 oneArgFunction, int i, int i2) {
        this.uiState = accountSelectState;
        this.listState = channel;
        this.processType = processType;
        this.productType = productType;
        this.remoteConfig = remoteConfig;
        this.accounts = list;
        this.showServices = z;
        this.showNewAccountInformer = z2;
        this.onBack = function0;
        this.onCreateNew = function02;
        this.onAccountSelected = oneArgFunction;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word gets the force bit 1, since that bit exists once per call. The
        // second word is only passed through updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        PresentationContentKt.Screen(this.uiState, this.listState, this.processType, this.productType, this.remoteConfig, this.accounts, this.showServices, this.showNewAccountInformer, this.onBack, this.onCreateNew, this.onAccountSelected, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
