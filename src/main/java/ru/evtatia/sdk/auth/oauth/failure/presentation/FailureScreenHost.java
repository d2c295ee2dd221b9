/*
 * Restart callback that repeats the AuthScreens.OauthFailureScreen call with the captured
 * FailureState, Channel, both callbacks and the saved change flags.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class FailureScreenHost implements Function2 {
    public final int $$changed;
    /**
     * Passed on unchanged as the second argument; the channel is neither read nor closed here.
     */
    public final Channel $content;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final FailureState $state;

    public FailureScreenHost(FailureState failureState, Channel channel, Function0 function0, Function0 function02, int changed) {
        this.$state = failureState;
        this.$content = channel;
        this.$onPrimary = function0;
        this.$onSecondary = function02;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The argument order follows the constructor fields: state, channel, primary, then
        // secondary callback. Swapping $onPrimary and $onSecondary would swap the two actions on
        // screen.
        AuthScreens.OauthFailureScreen(this.$state, this.$content, this.$onPrimary, this.$onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
