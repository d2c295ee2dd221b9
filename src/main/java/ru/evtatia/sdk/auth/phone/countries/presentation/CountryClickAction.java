package ru.evtatia.sdk.auth.phone.countries.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Click callback bound to one country. Every invocation passes that same country to onSelect and
 * returns UnitValue.instance.
 */
public final class CountryClickAction implements Function0 {

    public final Function1 onSelect;
    public final CountryCallingCode country;

    public CountryClickAction(Function1 onSelect, CountryCallingCode country) {
        this.onSelect = onSelect;
        this.country = country;
    }

    public Object invoke() {
        onSelect.invoke(country);
        return UnitValue.instance;
    }
}
