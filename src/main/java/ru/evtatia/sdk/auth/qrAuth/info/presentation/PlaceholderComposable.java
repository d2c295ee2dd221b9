/*
 * Recompose lambda for the placeholder. It holds only the changed flags and, on invoke, calls
 * CountriesContent.Placeholder with the given Composer and the flags with bit 0 set, then returns
 * Unit.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaceholderComposable implements Function2 {
    public final int changedFlags;

    public PlaceholderComposable(int i4) {
        this.changedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CountriesContent.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
