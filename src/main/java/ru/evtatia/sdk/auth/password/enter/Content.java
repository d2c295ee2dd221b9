/*
 * Screen state holding the current password text and an optional failure. StateMapper turns it
 * into a non-loading EnterPasswordState that carries both values. Equality compares both fields,
 * and two null errors count as equal.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.model.FeatureFailure;

import kotlin.jvm.internal.Intrinsics;

public final class Content extends PasswordEnterState {

    public final String password;
    public final FeatureFailure error;

    public Content(String password, FeatureFailure error) {
        super();
        this.password = password;
        this.error = error;
    }

    /**
     * Uses an empty password when bit 0 of {@code defaultsMask} is set; the error is always null.
     */
    public Content(String password, int defaultsMask) {
        // Only bit 0 is tested: masks 1 and 3 give an empty password, while mask 2 keeps the
        // argument.
        this((defaultsMask & 1) != 0 ? "" : password, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Content)) {
            return false;
        }
        Content other = (Content) o;
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null error contributes 0, so a password hash of 5 with no error yields 155. The
        // password itself must be non-null.
        int i = password.hashCode() * 31;
        FeatureFailure error = this.error;
        return i + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "Content(password=" + password + ", error=" + error + ")";
    }
}
