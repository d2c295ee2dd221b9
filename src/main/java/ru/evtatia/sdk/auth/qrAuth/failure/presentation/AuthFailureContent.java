/*
 * Restart block for the QR authentication failure content. Invoked with a Composer, it passes the
 * captured router and failure route to AmountFormatterApi.authFailureContent.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthFailure;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class AuthFailureContent implements Function2 {
    public final MviViewModel router;
    public final QrAuthRoute$AuthFailure route;
    public final int changedFlags;

    public AuthFailureContent(MviViewModel mviViewModel, QrAuthRoute$AuthFailure route, int changedFlags) {
        this.router = mviViewModel;
        this.route = route;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags. The
        // caller's integer is unboxed and ignored.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi.authFailureContent(router, route, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
