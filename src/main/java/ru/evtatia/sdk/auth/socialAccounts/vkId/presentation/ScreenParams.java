/*
 * Restart lambda for CountriesContent.Screen. It holds the component, the params channel, the
 * dismiss callback and the caller's changed flags, and passes them unchanged, with the new
 * composer, on every invocation.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import unnamed.ParamsChannel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenParams implements Function2 {
    public ScreenParams(SessionHolder component, ParamsChannel params, Function0 onDismiss, int changedFlags) {
        this.component = component;
        this.params = params;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // Only changedFlags is adjusted: bit 0 is set and the result goes through
        // updateChangedFlags. The changed argument is unboxed and dropped.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountriesContent.Screen(component, params, onDismiss, c, i);
        return Unit.INSTANCE;
    }

    public final SessionHolder component;
    public final ParamsChannel params;
    public final Function0 onDismiss;
    public final int changedFlags;
}
