/*
 * Suspend lambda that sends a load-authorization-info action to the captured view model when it
 * runs. create copies the four captured values into a new instance bound to the new continuation.
 * invoke uses create and runs invokeSuspend immediately, and invokeSuspend completes without
 * suspending.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.List;


import kotlinx.coroutines.CoroutineScope;
import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadAuxAuthorizationInfoSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MviViewModel $viewModel;
    public final /* synthetic */ String $authKey;
    public final /* synthetic */ List $scopes;
    public final /* synthetic */ String $redirectUri;

    public LoadAuxAuthorizationInfoSuspend(MviViewModel mviViewModel, String str, List list, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = mviViewModel;
        this.$authKey = str;
        this.$scopes = list;
        this.$redirectUri = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope passed as obj is ignored; only the continuation changes between copies, so
        // each run sends the same key, scopes and redirect URI.
        List scopes = this.$scopes;
        String str = this.$redirectUri;
        return new LoadAuxAuthorizationInfoSuspend(this.$viewModel, this.$authKey, scopes, str, continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw before any
        // action is sent.
        return ((LoadAuxAuthorizationInfoSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed result is rethrown before the action is built.
        ResultKt.throwOnFailure(obj);
        // The action takes key, redirect URI, then scopes, so the captured list and URI swap
        // places here.
        ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfoAction action = new ru.evtatia.sdk.auth.auxToken.LoadAuxAuthorizationInfoAction(this.$authKey, this.$redirectUri, this.$scopes);
        MviViewModel viewModel = this.$viewModel;
        viewModel.sendAction(action);
        return Unit.INSTANCE;
    }
}
