/*
 * Restart lambda for the QR success content. Each rerun calls QrAuthSuccessContent with the
 * channel, config and dismiss callback captured at creation. It also passes the captured flags
 * with bit 1 set, so the call recomposes instead of skipping.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class SuccessScreenWrapper implements Function2 {
    /**
     * Channel handed on unchanged to the content. This class neither sends to it nor reads from
     * it.
     */
    public final Channel state;
    public final QrAuthConfig config;
    public final Function0 onDismiss;
    /**
     * Flags from the first call. Invoke ignores its own flag argument and reuses these.
     */
    public final int changedFlags;

    public SuccessScreenWrapper(Channel channel, QrAuthConfig qrAuthConfig, Function0 function0, int i){
        this.state = channel;
        this.config = qrAuthConfig;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For captured flags of 0 the content receives flags derived from 1.
        CountriesContent.QrAuthSuccessContent(this.state, this.config, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
