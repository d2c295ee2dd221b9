package ru.evtatia.sdk.auth.phone.countries.presentation;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CountryItemLookup extends Lambda implements Function1 {

    public final List countries;

    public CountryItemLookup(List countries) {
        super(1);
        this.countries = countries;
    }

    /**
     * o1 must be an index from 0 to countries.size() - 1, or get throws. null is returned for
     * every index.
     */
    @Override
    public Object invoke(Object o1) {
        int p0 = ((Number) o1).intValue();
        countries.get(p0);
        return null;
    }
}
