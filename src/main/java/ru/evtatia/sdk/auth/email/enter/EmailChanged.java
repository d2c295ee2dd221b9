/*
 * Immutable action reporting a new email value together with a validity flag supplied by the
 * caller; two instances are equal only when both the text and the flag match.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class EmailChanged extends Action {
    public final String email;
    public final boolean isValidEmail;

    public EmailChanged(String email, boolean isValidEmail) {
        super();
        this.email = email;
        this.isValidEmail = isValidEmail;
    }

    @Override
    public int hashCode() {
        int hashCode = this.email.hashCode() * 31;
        // Computed as email.hashCode() * 31 plus Boolean.hashCode, which gives 1231 for true and
        // 1237 for false; for email "a" (hash 97) and true, 97 * 31 = 3007, plus 1231 = 4238.
        return Boolean.hashCode(this.isValidEmail) + hashCode;
    }

    @Override
    public String toString() {
        return StringConcat.concat("EmailChanged(email=", this.email, ", isValidEmail=", this.isValidEmail, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailChanged)) {
            return false;
        }
        EmailChanged emailChanged = (EmailChanged) obj;
        return Intrinsics.areEqual(this.email, emailChanged.email) && this.isValidEmail == emailChanged.isValidEmail;
    }
}
