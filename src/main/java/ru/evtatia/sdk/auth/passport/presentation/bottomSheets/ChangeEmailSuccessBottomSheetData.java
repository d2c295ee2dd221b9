/*
 * Holds an email that may be null and whether the user already had an email. equals, hashCode and
 * toString all use both fields, so two instances with the same values compare equal.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ChangeEmailSuccessBottomSheetData {
    public final String email;
    public final boolean userHadEmail;

    public ChangeEmailSuccessBottomSheetData(String email, boolean userHadEmail) {
        this.email = email;
        this.userHadEmail = userHadEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeEmailSuccessBottomSheetData)) {
            return false;
        }
        ChangeEmailSuccessBottomSheetData changeEmailSuccessBottomSheetData = (ChangeEmailSuccessBottomSheetData) obj;
        // Intrinsics.areEqual does not throw on null, so two null emails count as equal.
        if (!Intrinsics.areEqual(this.email, changeEmailSuccessBottomSheetData.email)) {
            return false;
        }
        return this.userHadEmail == changeEmailSuccessBottomSheetData.userHadEmail;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // A null email hashes as 0. For example, email "a" with userHadEmail true gives 97 * 31 +
        // 1231 = 4238, and a null email with true gives 1231.
        return Boolean.hashCode(this.userHadEmail) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ChangeEmailSuccessBottomSheetData(email=", this.email, ", userHadEmail=", this.userHadEmail, ")");
    }
}
