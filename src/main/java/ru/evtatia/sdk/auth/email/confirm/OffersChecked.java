/*
 * Event carrying the new value of the offers checkbox; its equality and hash depend only on that
 * boolean.
 */
package ru.evtatia.sdk.auth.email.confirm;

import unnamed.StringConcat;

public final class OffersChecked extends EmailConfirmEvent {
    public final boolean isChecked;

    public OffersChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffersChecked)) {
            return false;
        }
        OffersChecked offersChecked = (OffersChecked) other;
        return this.isChecked == offersChecked.isChecked;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // StringConcat.concat joins the prefix, the flag and the closing parenthesis.
        return StringConcat.concat("OffersChecked(isChecked=", this.isChecked, ")");
    }
}
