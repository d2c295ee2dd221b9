/*
 * Immutable action carrying one email string; its equality, hash and text form all come from that
 * string alone.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmail extends Action {
    /**
     * Must be non-null: hashCode dereferences it directly, whereas equals compares it through the
     * null-safe Intrinsics.areEqual.
     */
    public final String email;

    public ChangeEmail(String email) {
        super();
        this.email = email;
    }

    @Override
    public int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeEmail(email=" + this.email + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChangeEmail) && Intrinsics.areEqual(this.email, ((ChangeEmail) obj).email);
    }
}
