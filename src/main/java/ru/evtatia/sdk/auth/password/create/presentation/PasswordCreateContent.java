/*
 * Immutable content for the password creation screen: the two password texts, a progress flag and
 * five validation flags. ContentMapper builds it from store states, and ShowScreen uses the mask
 * constructor for its initial value. equals and hashCode cover all eight fields, so contents with
 * equal values compare equal.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

public final class PasswordCreateContent {
    /**
     * Only the mask constructor sets this, and it always sets it to true; ContentMapper passes
     * false for Content states.
     */
    public final boolean isProgress;
    public final String firstPassword;
    public final String secondPassword;
    public final boolean isValidLetters;
    public final boolean isValidLength;
    public final boolean isValidNumbersContains;
    public final boolean isValidFirstPassword;
    public final boolean isValidSecondPassword;

    // Bits 2 and 4 of the mask replace the passwords with empty strings; the flags at bits 8, 0x10 and 0x20
    // are true only while their bit is clear
    public PasswordCreateContent(int defaults, String firstPassword, String secondPassword) {
        // For example, ShowScreen's 254 sets every bit from 2 to 0x20, which gives empty passwords
        // and false letter, length and number flags, while 192 sets none of them.
        this((defaults & 2) != 0 ? "" : firstPassword, (defaults & 4) != 0 ? "" : secondPassword, true,
                (defaults & 8) == 0, (defaults & 0x10) == 0, (defaults & 0x20) == 0, true, true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PasswordCreateContent) {
                PasswordCreateContent other = (PasswordCreateContent) o;
                // Passwords are compared with Intrinsics.areEqual, which treats two nulls as equal
                // and does not throw on null.
                if (isProgress == other.isProgress && Intrinsics.areEqual(firstPassword, other.firstPassword)
                        && Intrinsics.areEqual(secondPassword, other.secondPassword)
                        && isValidLetters == other.isValidLetters && isValidLength == other.isValidLength
                        && isValidNumbersContains == other.isValidNumbersContains
                        && isValidFirstPassword == other.isValidFirstPassword
                        && isValidSecondPassword == other.isValidSecondPassword) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in through the combineHash helpers in declaration order, and
        // isValidSecondPassword is added last.
        int passwordsHash = StringHashCombiner.combineHash(StringHashCombiner.combineHash(Boolean.hashCode(isProgress) * 31, firstPassword),
                secondPassword);
        int lettersHash = BillingResultUtils.combineHash(passwordsHash, isValidLetters, 31);
        int lengthHash = BillingResultUtils.combineHash(lettersHash, isValidLength, 31);
        int numbersHash = BillingResultUtils.combineHash(lengthHash, isValidNumbersContains, 31);
        int firstValidHash = BillingResultUtils.combineHash(numbersHash, isValidFirstPassword, 31);
        return Boolean.hashCode(isValidSecondPassword) + firstValidHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Content(isProgress=");
        builder.append(isProgress);
        builder.append(", firstPassword=");
        builder.append(firstPassword);
        builder.append(", secondPassword=");
        builder.append(secondPassword).append(", isValidLetters=").append(isValidLetters).append(", isValidLength=");
        builder.append(isValidLength).append(", isValidNumbersContains=").append(isValidNumbersContains)
                .append(", isValidFirstPassword=");
        return builder.append(isValidFirstPassword).append(", isValidSecondPassword=").append(isValidSecondPassword)
                .append(")").toString();
    }

    /**
     * Mind the argument order: both passwords come first and isProgress is third, unlike the field
     * order, and both the mask constructor and ContentMapper rely on this.
     */
    public PasswordCreateContent(String firstPassword, String secondPassword, boolean isProgress,
            boolean isValidLetters, boolean isValidLength, boolean isValidNumbersContains,
            boolean isValidFirstPassword, boolean isValidSecondPassword) {
        this.isProgress = isProgress;
        this.firstPassword = firstPassword;
        this.secondPassword = secondPassword;
        this.isValidLetters = isValidLetters;
        this.isValidLength = isValidLength;
        this.isValidNumbersContains = isValidNumbersContains;
        this.isValidFirstPassword = isValidFirstPassword;
        this.isValidSecondPassword = isValidSecondPassword;
    }
}
