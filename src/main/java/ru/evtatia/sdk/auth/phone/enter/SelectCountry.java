package ru.evtatia.sdk.auth.phone.enter;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

/**
 * Action carrying the country the user picked for the phone number (CountryCodeSelectedAction).
 * Written from its caller (the first commit lacks it and the step's other actions).
 */
public final class SelectCountry {
    public final CountryCallingCode countryCode;

    public SelectCountry(CountryCallingCode countryCode) {
        this.countryCode = countryCode;
    }
}
