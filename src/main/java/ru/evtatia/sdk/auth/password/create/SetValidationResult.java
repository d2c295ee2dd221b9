/*
 * Event carrying three rule-check results, one flag each for letters, length and numbers, in the
 * same order as the isValidLetters, isValidLength and isValidNumbersContains fields of Content;
 * equality compares all three flags.
 */
package ru.evtatia.sdk.auth.password.create;

public final class SetValidationResult extends PasswordCreateEvent {
    public final boolean isValidLetters;
    public final boolean isValidLength;
    public final boolean isValidNumbersContains;

    public SetValidationResult(boolean isValidLetters, boolean isValidLength, boolean isValidNumbersContains) {
        this.isValidLetters = isValidLetters;
        this.isValidLength = isValidLength;
        this.isValidNumbersContains = isValidNumbersContains;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetValidationResult)) return false;
        SetValidationResult that = (SetValidationResult) o;
        return isValidLetters == that.isValidLetters &&
                isValidLength == that.isValidLength &&
                isValidNumbersContains == that.isValidNumbersContains;
    }

    @Override
    public final int hashCode() {
        // Folds the flags left to right with multiplier 31, so their order matters: (true, false,
        // true) gives (1231 * 31 + 1237) * 31 + 1231 = 1222569, while (false, true, true) gives
        // 1228149.
        int result = Boolean.hashCode(isValidLetters);
        result = 31 * result + Boolean.hashCode(isValidLength);
        result = 31 * result + Boolean.hashCode(isValidNumbersContains);
        return result;
    }

    @Override
    public final String toString() {
        return "SetValidationResult(" +
                "isValidLetters=" + isValidLetters +
                ", isValidLength=" + isValidLength +
                ", isValidNumbersContains=" + isValidNumbersContains +
                ')';
    }
}
