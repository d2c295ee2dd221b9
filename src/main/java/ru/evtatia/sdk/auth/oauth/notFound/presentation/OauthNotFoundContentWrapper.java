/*
 * Calls showOauthNotFound again with the store, route, config, messages and router captured at
 * construction. The changed argument passed in is only cast and null-checked; the flags come from
 * the stored value instead.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import ru.evtatia.sdk.auth.router.OauthNotFound;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class OauthNotFoundContentWrapper implements Function2 {
    public final MviViewModel store;
    public final OauthNotFound route;
    public final RemoteConfig remoteConfig;
    public final AuthErrorMessages utils;
    public final AuthRouter navigator;
    /**
     * Change flags of the original call, reused on every re-invocation.
     */
    public final int changedFlags;

    public OauthNotFoundContentWrapper(MviViewModel store, OauthNotFound route, RemoteConfig remoteConfig, AuthErrorMessages utils, AuthRouter navigator, int changedFlags) {
        this.store = store;
        this.route = route;
        this.remoteConfig = remoteConfig;
        this.utils = utils;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // ORs in bit 0 before updateChangedFlags adjusts the flags, so stored flags of 4 go in as
        // 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AmountFormatterApi.showOauthNotFound(this.store, this.route, this.remoteConfig, this.utils, this.navigator, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
