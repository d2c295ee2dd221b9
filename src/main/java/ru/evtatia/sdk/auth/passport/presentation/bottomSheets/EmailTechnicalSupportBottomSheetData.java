/*
 * Wraps one explanation string. Equality, hashing and toString all depend only on that string.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import kotlin.jvm.internal.Intrinsics;

public final class EmailTechnicalSupportBottomSheetData {
    public final String explanationText;

    public EmailTechnicalSupportBottomSheetData(String explanationText) {
        // The getClass call rejects null with a NullPointerException, so hashCode can call
        // explanationText.hashCode without a null check.
        explanationText.getClass();
        this.explanationText = explanationText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailTechnicalSupportBottomSheetData)) {
            return false;
        }
        // Because the constructor rejects null, this amounts to a plain string equality.
        return Intrinsics.areEqual(this.explanationText, ((EmailTechnicalSupportBottomSheetData) obj).explanationText);
    }

    @Override
    public final int hashCode() {
        return this.explanationText.hashCode();
    }

    @Override
    public final String toString() {
        return "EmailTechnicalSupportBottomSheetData(explanationText=" + this.explanationText + ")";
    }
}
