package ru.evtatia.sdk.auth.phone.countries.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.phone.countries.impl.CountriesStore;

import unnamed.BottomSheetState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition callback that renders the list of countries again with the captured arguments.
 *
 * @property store The store passed to the list.
 * @property countries The list of countries to display.
 * @property selectedCountry The selected country, if any.
 * @property onSelect A lambda function called when a country is selected.
 * @property modifier A [BottomSheetState] passed to the list.
 * @property onBack A lambda function passed to the list.
 */
public final class CountriesListContent implements Function2 {

    public final CountriesStore store;
    public final List countries;
    public final CountryCallingCode selectedCountry;
    public final Function1 onSelect;
    public final BottomSheetState modifier;
    public final Function0 onBack;
    /**
     * Bits from the original render call. invoke forwards them with bit 0 forced on.
     */
    public final int flags;

    public CountriesListContent(
            CountriesStore store,
            List countries,
            CountryCallingCode selectedCountry,
            Function1 onSelect,
            BottomSheetState modifier,
            Function0 onBack,
            int flags) {
        this.store = store;
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onBack = onBack;
        this.flags = flags;
    }

    /**
     * Re-renders with the arguments captured at construction. The list is drawn from the same
     * store, countries and selection as the call that created this callback.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer and the second a Number, or the casts throw.
        Composer p0 = (Composer) o1;
        ((Number) o2).intValue();
        // flags | 1 sets bit 0 before updateChangedFlags, so captured flags 6 are
        // passed as updateChangedFlags(7).
        CountriesContent.access$Render(
                store,
                countries,
                selectedCountry,
                onSelect,
                modifier,
                onBack,
                p0,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
