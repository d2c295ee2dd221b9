/*
 * Callback that, on each invoke, wraps the captured key, scopes and redirect URI in a new issue
 * action and hands it to the view model's sendAction.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;


import unnamed.MviViewModel;
import kotlin.Unit;

public final class IssueAuxTokenCallback implements Function0 {
    public final /* synthetic */ MviViewModel $viewModel;
    public final /* synthetic */ String $authKey;
    public final /* synthetic */ List $scopes;
    public final /* synthetic */ String $redirectUri;

    public IssueAuxTokenCallback(MviViewModel mviViewModel, String str, List list, String str2) {
        this.$viewModel = mviViewModel;
        this.$authKey = str;
        this.$scopes = list;
        this.$redirectUri = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The action constructor takes the redirect URI before the scopes, so the two captured
        // values are passed in a different order than they were stored.
        ru.evtatia.sdk.auth.auxToken.IssueAuxTokenAction action = new ru.evtatia.sdk.auth.auxToken.IssueAuxTokenAction(this.$authKey, this.$redirectUri, this.$scopes);
        MviViewModel viewModel = this.$viewModel;
        viewModel.sendAction(action);
        return Unit.INSTANCE;
    }
}
