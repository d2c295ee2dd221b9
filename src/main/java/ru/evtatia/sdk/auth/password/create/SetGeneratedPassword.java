/*
 * Event carrying one password String. Equality goes through Objects.equals, so null matches null,
 * but hashCode calls password.hashCode() and throws NullPointerException on null; toString
 * includes the password text verbatim.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

public final class SetGeneratedPassword extends PasswordCreateEvent {

    public final String password;

    public SetGeneratedPassword(String password) {
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetGeneratedPassword)) return false;
        SetGeneratedPassword that = (SetGeneratedPassword) o;
        return Objects.equals(password, that.password);
    }

    @Override
    public final int hashCode() {
        return password.hashCode();
    }

    @Override
    public final String toString() {
        return "SetGeneratedPassword(password=" + password + ')';
    }
}
