/*
 * Event carrying one boolean; equality and hashing use only that flag, so two events with the same
 * flag are interchangeable, and Boolean.hashCode gives 1231 for true and 1237 for false.
 */
package ru.evtatia.sdk.auth.password.create;

public final class OffersChecked extends PasswordCreateEvent {
    public final boolean isChecked;

    public OffersChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffersChecked)) return false;
        OffersChecked that = (OffersChecked) o;
        return isChecked == that.isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isChecked);
    }

    @Override
    public final String toString() {
        return "OffersChecked(" +
                "isChecked=" + isChecked +
                ')';
    }
}
