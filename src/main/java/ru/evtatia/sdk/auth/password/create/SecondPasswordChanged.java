/*
 * Event carrying one String for the second password. Equality goes through Objects.equals and
 * accepts null, but hashCode calls value.hashCode(), so a null value must not be hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

public final class SecondPasswordChanged extends PasswordCreateEvent {

    public final String value;

    public SecondPasswordChanged(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecondPasswordChanged)) return false;
        SecondPasswordChanged that = (SecondPasswordChanged) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "SecondPasswordChanged(value=" + value + ')';
    }
}
