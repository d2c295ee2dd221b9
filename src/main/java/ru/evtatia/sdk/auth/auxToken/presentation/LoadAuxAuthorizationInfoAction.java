/*
 * Function reference that asks the captured view model to load auxiliary authorization info. Each
 * invoke builds a new LoadAuxAuthorizationInfoAction from the auth key, redirect URI and scopes
 * and sends it.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class LoadAuxAuthorizationInfoAction extends FunctionReferenceImpl implements Function0 {
    public final /* synthetic */ MviViewModel $viewModel;
    public final /* synthetic */ String $authKey;
    public final /* synthetic */ List $scopes;
    public final /* synthetic */ String $redirectUri;

    public LoadAuxAuthorizationInfoAction(MviViewModel mviViewModel, String str, List list, String str2) {
        // The name and signature string only describe the reference. invoke below does not read
        // them, and the signature's view-model type differs from the field type.
        super(0, Intrinsics.Kotlin.class, "loadAuxAuthorizationInfo", "AuxTokenIssueController$loadAuxAuthorizationInfo(Lru/evtatia/sdk/march/RuntimeViewModel;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V", 0);
        this.$viewModel = mviViewModel;
        this.$authKey = str;
        this.$scopes = list;
        this.$redirectUri = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The action takes the redirect URI before the scopes, the reverse of this constructor's
        // parameter order.
        ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfoAction action = new ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfoAction(this.$authKey, this.$redirectUri, this.$scopes);
        MviViewModel viewModel = this.$viewModel;
        viewModel.sendAction(action);
        return Unit.INSTANCE;
    }
}
