/*
 * Immutable state for the content of the phone-entry screen: the selected calling-code country, an
 * optional prefilled phone and a progress flag, with value-based equals, hashCode and toString
 * built over those three fields.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class PhoneEnterContent implements PhoneEnterMarker {
    public final String predefinedPhone;
    public final CountryCallingCode selectedCountry;
    public final boolean isProgress;

    /**
     * The arguments come in a different order from the fields: country first, then phone, then the
     * progress flag.
     */
    public PhoneEnterContent(CountryCallingCode selectedCountry, String str, boolean z) {
        this.selectedCountry = selectedCountry;
        this.predefinedPhone = str;
        this.isProgress = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneEnterContent)) {
            return false;
        }
        PhoneEnterContent phoneEnterContent = (PhoneEnterContent) other;
        // Country and phone are compared with null-aware equality, so two null phones match; two
        // instances that differ only in isProgress are unequal.
        if (Intrinsics.areEqual(this.selectedCountry, phoneEnterContent.selectedCountry) && Intrinsics.areEqual(this.predefinedPhone, phoneEnterContent.predefinedPhone) && this.isProgress == phoneEnterContent.isProgress) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.selectedCountry.hashCode() * 31;
        String str = this.predefinedPhone;
        // The result is (countryHash * 31 + phoneHash) * 31 + Boolean.hashCode(isProgress). A null
        // phone contributes 0, but selectedCountry is dereferenced directly, so it must not be
        // null.
        return Boolean.hashCode(this.isProgress) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(selectedCountry=");
        sb.append(this.selectedCountry);
        sb.append(", predefinedPhone=");
        sb.append(this.predefinedPhone);
        sb.append(", isProgress=");
        return StringUtils.finish(sb, this.isProgress, ")");
    }
}
