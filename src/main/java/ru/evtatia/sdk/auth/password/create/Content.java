/*
 * Immutable state of the password-creation form: the two entered passwords, three rule-check
 * flags, the offers flag and one validity flag per password. The mask constructor builds a
 * starting state, and copy derives a new state from an existing one, so callers can change one or
 * two fields without restating the rest. Equality and hashing cover all eight fields.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

public final class Content extends PasswordCreateState {
    public final String firstPassword;
    public final String secondPassword;
    public final boolean isValidLetters;
    public final boolean isValidLength;
    public final boolean isValidNumbersContains;
    public final boolean offersIsChecked;
    public final boolean isValidFirstPassword;
    public final boolean isValidSecondPassword;

    public Content(String firstPassword,
                   String secondPassword,
                   boolean isValidLetters,
                   boolean isValidLength,
                   boolean isValidNumbersContains,
                   boolean offersIsChecked,
                   boolean isValidFirstPassword,
                   boolean isValidSecondPassword) {
        this.firstPassword = firstPassword;
        this.secondPassword = secondPassword;
        this.isValidLetters = isValidLetters;
        this.isValidLength = isValidLength;
        this.isValidNumbersContains = isValidNumbersContains;
        this.offersIsChecked = offersIsChecked;
        this.isValidFirstPassword = isValidFirstPassword;
        this.isValidSecondPassword = isValidSecondPassword;
    }

    // Bits of mask select the defaults: 1 firstPassword, 2 secondPassword, 0x20 offersIsChecked
    public Content(int mask, String firstPassword, boolean offersIsChecked, String secondPassword) {
        // The three rule checks always start false and both validity flags always start true,
        // whatever mask holds, and bits other than 1, 2 and 0x20 have no effect. Example: mask
        // 0x21 with ("a", false, "b") gives firstPassword "", secondPassword "b" and
        // offersIsChecked true.
        this((mask & 1) != 0 ? "" : firstPassword, (mask & 2) != 0 ? "" : secondPassword, false, false, false,
                (mask & 0x20) != 0 ? true : offersIsChecked, true, true);
    }

    // Copies source, taking from it every value whose bit is set in mask
    public static Content copy(Content source, String firstPassword, String secondPassword, boolean isValidLetters,
            boolean isValidLength, boolean isValidNumbersContains, boolean offersIsChecked,
            boolean isValidFirstPassword, boolean isValidSecondPassword, int mask) {
        // Bit positions follow field order: 1, 2, 4, 8, 0x10, 0x20, 0x40, 0x80. A set bit keeps
        // the source value and a clear bit takes the argument, which is the reverse of the
        // constructor, where a set bit means the default. Example: mask 0xFD keeps everything but
        // secondPassword, which comes from the argument, and mask 0xFF yields a value equal to
        // source.
        String newFirstPassword = (mask & 1) != 0 ? source.firstPassword : firstPassword;
        String newSecondPassword = (mask & 2) != 0 ? source.secondPassword : secondPassword;
        boolean newIsValidLetters = (mask & 4) != 0 ? source.isValidLetters : isValidLetters;
        boolean newIsValidLength = (mask & 8) != 0 ? source.isValidLength : isValidLength;
        boolean newIsValidNumbersContains = (mask & 0x10) != 0 ? source.isValidNumbersContains : isValidNumbersContains;
        boolean newOffersIsChecked = (mask & 0x20) != 0 ? source.offersIsChecked : offersIsChecked;
        boolean newIsValidFirstPassword = (mask & 0x40) != 0 ? source.isValidFirstPassword : isValidFirstPassword;
        boolean newIsValidSecondPassword = (mask & 0x80) != 0 ? source.isValidSecondPassword : isValidSecondPassword;
        return new Content(newFirstPassword, newSecondPassword, newIsValidLetters, newIsValidLength,
                newIsValidNumbersContains, newOffersIsChecked, newIsValidFirstPassword, newIsValidSecondPassword);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Content)) return false;
        Content content = (Content) o;
        // Passwords compare through Objects.equals, so two null passwords count as equal here.
        return Objects.equals(firstPassword, content.firstPassword) &&
                Objects.equals(secondPassword, content.secondPassword) &&
                isValidLetters == content.isValidLetters &&
                isValidLength == content.isValidLength &&
                isValidNumbersContains == content.isValidNumbersContains &&
                offersIsChecked == content.offersIsChecked &&
                isValidFirstPassword == content.isValidFirstPassword &&
                isValidSecondPassword == content.isValidSecondPassword;
    }

    @Override
    public final int hashCode() {
        // Both password strings are dereferenced, so hashing needs them non-null; the mask
        // constructor guarantees this only for a password whose bit is set, since it then stores
        // "".
        int result = firstPassword.hashCode();
        result = 31 * result + secondPassword.hashCode();
        result = 31 * result + Boolean.hashCode(isValidLetters);
        result = 31 * result + Boolean.hashCode(isValidLength);
        result = 31 * result + Boolean.hashCode(isValidNumbersContains);
        result = 31 * result + Boolean.hashCode(offersIsChecked);
        result = 31 * result + Boolean.hashCode(isValidFirstPassword);
        result = 31 * result + Boolean.hashCode(isValidSecondPassword);
        return result;
    }

    @Override
    public final String toString() {
        return "Content(" +
                "firstPassword=" + firstPassword +
                ", secondPassword=" + secondPassword +
                ", isValidLetters=" + isValidLetters +
                ", isValidLength=" + isValidLength +
                ", isValidNumbersContains=" + isValidNumbersContains +
                ", offersIsChecked=" + offersIsChecked +
                ", isValidFirstPassword=" + isValidFirstPassword +
                ", isValidSecondPassword=" + isValidSecondPassword +
                ')';
    }
}
