/*
 * Domain form of a phone number to pre-fill, paired with its country calling code;
 * RegistrationProcessMapper builds it for the set-phone step only when the API supplies a
 * prefilled phone.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

import kotlin.jvm.internal.Intrinsics;

public final class PrefilledPhone2 {
    public final CountryCallingCode countryCallingCode;
    public final String value;

    public PrefilledPhone2(String value, CountryCallingCode countryCallingCode) {
        this.value = value;
        this.countryCallingCode = countryCallingCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefilledPhone2)) {
            return false;
        }
        PrefilledPhone2 prefilledPhone2 = (PrefilledPhone2) obj;
        // Unlike value, countryCallingCode is compared by calling its own equals, so it must be
        // non-null; hashCode likewise needs both fields non-null.
        return Intrinsics.areEqual(this.value, prefilledPhone2.value) && this.countryCallingCode.equals(prefilledPhone2.countryCallingCode);
    }

    public int hashCode() {
        int result = this.value.hashCode() * 31;
        return result + this.countryCallingCode.hashCode();
    }

    public String toString() {
        return "PrefilledPhone(value=" + this.value + ", countryCallingCode=" + this.countryCallingCode + ')';
    }
}
