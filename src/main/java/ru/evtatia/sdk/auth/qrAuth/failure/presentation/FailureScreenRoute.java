/*
 * Restart block for the failure screen route. Invoked with a Composer, it calls
 * CountriesContent.countriesContent again with the captured session holder, channel and the rescan
 * and close callbacks.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class FailureScreenRoute implements Function2 {
    public final SessionHolder viewModel;

    /**
     * The channel is passed along unchanged; nothing in this class reads or sends on it.
     */
    public final Channel route;

    public final Function0 onRescan;
    public final Function0 onClose;
    public final int changedFlags;

    public FailureScreenRoute(SessionHolder sessionHolder, Channel route, Function0 onRescan, Function0 onClose, int changedFlags) {
        this.viewModel = sessionHolder;
        this.route = route;
        this.onRescan = onRescan;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags. The
        // incoming integer is unboxed and ignored.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.countriesContent(this.viewModel, route, onRescan, onClose, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
