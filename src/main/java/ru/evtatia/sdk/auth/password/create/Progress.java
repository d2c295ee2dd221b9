/*
 * State holding both password strings and the offers flag, without the validation flags that
 * Content carries. Equality compares the passwords with Objects.equals and the flag by value.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

public final class Progress extends PasswordCreateState {
    public final String firstPassword;
    public final String secondPassword;
    public final boolean offersIsChecked;

    public Progress(String firstPassword, String secondPassword, boolean offersIsChecked) {
        this.firstPassword = firstPassword;
        this.secondPassword = secondPassword;
        this.offersIsChecked = offersIsChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Progress)) return false;
        Progress progress = (Progress) o;
        return Objects.equals(firstPassword, progress.firstPassword) &&
                Objects.equals(secondPassword, progress.secondPassword) &&
                offersIsChecked == progress.offersIsChecked;
    }

    @Override
    public final int hashCode() {
        // Dereferences both passwords, so hashing a Progress needs them non-null even though
        // equals accepts null; the two string hashes and the flag are mixed with multiplier 31.
        int result = firstPassword.hashCode();
        result = 31 * result + secondPassword.hashCode();
        result = 31 * result + Boolean.hashCode(offersIsChecked);
        return result;
    }

    @Override
    public final String toString() {
        return "Progress(" +
                "firstPassword=" + firstPassword +
                ", secondPassword=" + secondPassword +
                ", offersIsChecked=" + offersIsChecked +
                ')';
    }
}
