/*
 * Calls AuthScreens.OauthNotFoundScreen again with the progress state, action channel, error,
 * config, messages and three callbacks captured at construction. The incoming change value is only
 * cast and null-checked; the stored flags, with bit 0 set, pass through updateChangedFlags
 * instead. Every invocation draws with the same captured objects, so a different state needs a new
 * instance.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class OauthNotFoundScreen implements Function2 {
    public final ContentProgressState state;
    public final Channel actions;
    public final ErrorOauthAccountNotConnected error;
    public final RemoteConfig remoteConfig;
    public final AuthErrorMessages utils;
    public final Function0 onRegisterClick;
    public final Function0 onLoginClick;
    public final Function0 onBackClick;
    /**
     * Flags from the original call; final, so every invocation starts from the same value.
     */
    public final int changedFlags;

    public OauthNotFoundScreen(ContentProgressState state, Channel actions, ErrorOauthAccountNotConnected error, RemoteConfig remoteConfig, AuthErrorMessages utils, Function0 onRegisterClick, Function0 onLoginClick, Function0 onBackClick, int changedFlags) {
        this.state = state;
        this.actions = actions;
        this.error = error;
        this.remoteConfig = remoteConfig;
        this.utils = utils;
        this.onRegisterClick = onRegisterClick;
        this.onLoginClick = onLoginClick;
        this.onBackClick = onBackClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // With stored flags of 0 the value handed to updateChangedFlags is 1, so bit 0 is always
        // set on the way in.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AuthScreens.OauthNotFoundScreen(this.state, this.actions, this.error, this.remoteConfig, this.utils, this.onRegisterClick, this.onLoginClick, this.onBackClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
