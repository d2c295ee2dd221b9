/*
 * Recompose lambda for the error-accept screen. It keeps the state, the retry callback and the
 * caller's changed flags. On each invoke it passes them, with the supplied Composer, to
 * CountriesContent.ErrorAcceptScreen and returns Unit. The second argument is unboxed but not
 * otherwise used.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ErrorAcceptScreenComposable implements Function2 {
    public final ErrorAcceptState state;
    public final Function0 onRetry;
    public final int changedFlags;

    public ErrorAcceptScreenComposable(ErrorAcceptState errorAcceptState, Function0 function0, int i4) {
        this.state = errorAcceptState;
        this.onRetry = function0;
        this.changedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags derives the value
        // passed on. For example, stored flags 6 become 7, and 7 stays 7.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountriesContent.ErrorAcceptScreen(this.state, this.onRetry, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
