/*
 * Restart lambda for CountriesContent.Content. It needs only the composer and the caller's changed
 * flags, and re-runs that content each time it is invoked.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaceholderContent implements Function2 {
    public PlaceholderContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. The stored flags get bit 0 set and go through
        // updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountriesContent.Content(c, i);
        return Unit.INSTANCE;
    }

    public final int changedFlags;
}
