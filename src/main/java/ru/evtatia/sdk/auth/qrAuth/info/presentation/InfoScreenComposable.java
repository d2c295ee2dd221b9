/*
 * Recompose lambda for the main info screen. It captures the ContentState, the QR auth config, the
 * back and retry callbacks and the changed flags. On each invoke it hands all of them, in that
 * order, with the supplied Composer, to CountriesContent.InfoScreen and returns Unit. The second
 * argument is unboxed and discarded.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InfoScreenComposable implements Function2 {
    public final ContentState state;
    public final QrAuthConfig config;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final int changedFlags;

    public InfoScreenComposable(ContentState contentState, QrAuthConfig qrAuthConfig, Function0 function0, Function0 function02, int i4) {
        this.state = contentState;
        this.config = qrAuthConfig;
        this.onBack = function0;
        this.onRetry = function02;
        this.changedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags means stored flags of 2 are passed on as 3.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountriesContent.InfoScreen(this.state, this.config, this.onBack, this.onRetry, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
