package ru.evtatia.sdk.auth.phone.countries.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.BottomSheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that renders the country selection screen again with the captured arguments.
 *
 * @property state The current [CountriesState] of the screen.
 * @property modifier A [BottomSheetState] passed to the screen.
 * @property onSelect A lambda function called when a country is selected.
 * @property onBack A lambda function passed to the screen.
 */
public final class CountriesScreenContent implements Function2 {

    public final CountriesState state;

    public final BottomSheetState modifier;

    public final Function1 onSelect;

    public final Function0 onBack;

    public final int flags;

    public CountriesScreenContent(CountriesState countriesState, BottomSheetState bottomSheetState, Function1 oneArgFunction, Function0 function0, int i) {
        this.state = countriesState;
        this.modifier = bottomSheetState;
        this.onSelect = oneArgFunction;
        this.onBack = function0;
        this.flags = i;
    }

    /**
     * Re-renders through AmountFormatterApi.access$CountriesScreenContent with the captured state,
     * modifier, onSelect and onBack. flags | 1 forces bit 0, so captured flags 4 become
     * updateChangedFlags(5).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer = (Composer) obj;
        AmountFormatterApi.access$CountriesScreenContent(this.state, this.modifier, this.onSelect, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
