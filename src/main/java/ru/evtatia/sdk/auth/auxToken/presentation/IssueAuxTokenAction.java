/*
 * Click callback that turns the captured auth key, redirect URI and scopes into an auxiliary-token
 * issue action and sends it to the captured view model.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;


import unnamed.MviViewModel;
import kotlin.Unit;

public final class IssueAuxTokenAction implements Function0 {
    public final /* synthetic */ MviViewModel $viewModel;
    public final /* synthetic */ String $authKey;
    public final /* synthetic */ List $scopes;
    public final /* synthetic */ String $redirectUri;

    public IssueAuxTokenAction(MviViewModel mviViewModel, String str, List list, String str2) {
        this.$viewModel = mviViewModel;
        this.$authKey = str;
        this.$scopes = list;
        this.$redirectUri = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // A new action is built on each invoke. Its argument order is key, redirect URI, scopes,
        // unlike this class's constructor, which takes the list before the URI.
        ru.evtatia.sdk.auth.auxToken.IssueAuxTokenAction action = new ru.evtatia.sdk.auth.auxToken.IssueAuxTokenAction(this.$authKey, this.$redirectUri, this.$scopes);
        MviViewModel viewModel = this.$viewModel;
        viewModel.sendAction(action);
        return Unit.INSTANCE;
    }
}
