/*
 * Immutable value holding the country list and the optional selected country; equality, hashing
 * and the string form all derive from these two fields.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation;

import java.util.List;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state of a list of countries.
 *
 * @property countries The list of countries to display.
 * @property selectedCountry The currently selected country, if any.
 */
public final class CountriesState {

    public final List countries;
    public final CountryCallingCode selectedCountry;

    public CountriesState(List countries, CountryCallingCode selectedCountry) {
        // getClass() throws NullPointerException for a null list, so countries is never null
        // afterwards.
        countries.getClass();
        this.countries = countries;
        this.selectedCountry = selectedCountry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountriesState)) return false;

        CountriesState that = (CountriesState) other;
        return Intrinsics.areEqual(this.countries,
                that.countries) && Intrinsics.areEqual(this.selectedCountry, that.selectedCountry);
    }

    @Override
    public int hashCode() {
        // A null selectedCountry adds 0, so an empty list with no selection hashes to 1 * 31 = 31.
        return (this.countries.hashCode() * 31) + (this.selectedCountry == null ? 0 : this.selectedCountry.hashCode());
    }

    @Override
    public String toString() {
        return "Content(countries=" + countries + ", selectedCountry=" + selectedCountry + ")";
    }
}
