/*
 * Fills an item section with one entry per country in the captured state: it reads state.countries
 * at each call and hands addItems the count, a CountryItemLookup and a CountryItemContent row
 * renderer wrapped in a ComposableBlock.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation;

import kotlin.jvm.functions.Function1;

import java.util.List;

import unnamed.ComposableBlock;
import unnamed.ItemSection;
import kotlin.Unit;

public final class CountriesListBuilder implements Function1 {

    public final CountriesState state;
    public final Function1 onSelect;

    public CountriesListBuilder(CountriesState state, Function1 onSelect) {
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object o1) {
        ItemSection p0 = (ItemSection) o1;
        // getClass() throws NullPointerException when the section is null.
        p0.getClass();

        CountriesState s = this.state;
        List countries = s.countries;
        int size = countries.size();
        CountryItemLookup lookup = new CountryItemLookup(countries);
        CountryItemContent content = new CountryItemContent(countries, s, onSelect);
        p0.addItems(size, null, lookup, new ComposableBlock(-1091073711, true, content));
        return Unit.INSTANCE;
    }
}
