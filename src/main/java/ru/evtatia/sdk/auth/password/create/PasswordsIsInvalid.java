/*
 * Event carrying two validity flags, one per password, in the same order as the
 * isValidFirstPassword and isValidSecondPassword fields of Content; equality compares both flags.
 */
package ru.evtatia.sdk.auth.password.create;

public final class PasswordsIsInvalid extends PasswordCreateEvent {
    public final boolean isValidFirstPassword;
    public final boolean isValidSecondPassword;

    public PasswordsIsInvalid(boolean isValidFirstPassword, boolean isValidSecondPassword) {
        this.isValidFirstPassword = isValidFirstPassword;
        this.isValidSecondPassword = isValidSecondPassword;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PasswordsIsInvalid)) return false;
        PasswordsIsInvalid that = (PasswordsIsInvalid) o;
        return isValidFirstPassword == that.isValidFirstPassword &&
                isValidSecondPassword == that.isValidSecondPassword;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags with multiplier 31. With both true the hash is 31 * 1231 + 1231 =
        // 39392, and the other combinations give 39398, 39578 and 39584, so all four are distinct.
        int result = Boolean.hashCode(isValidFirstPassword);
        result = 31 * result + Boolean.hashCode(isValidSecondPassword);
        return result;
    }

    @Override
    public final String toString() {
        return "PasswordsIsInvalid(" +
                "isValidFirstPassword=" + isValidFirstPassword +
                ", isValidSecondPassword=" + isValidSecondPassword +
                ')';
    }
}
