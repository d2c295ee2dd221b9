/*
 * Immutable value holding a token, a secret and an optional expiry, compared field by field with
 * null allowed in each field.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class AuthKey implements Marker9 {
    public final String token;
    public final String secret;
    public final Integer expiresIn;

    public AuthKey(String token, String secret, Integer expiresIn) {
        this.token = token;
        this.secret = secret;
        this.expiresIn = expiresIn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AuthKey)) {
            return false;
        } else {
            AuthKey other = (AuthKey)obj;
            if (!Intrinsics.areEqual(this.token, other.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secret, other.secret)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.expiresIn, other.expiresIn);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.token == null ? 0 : this.token.hashCode();
        // Combines the fields with the usual multiplier 31 and counts a null field as 0, so a key
        // with all three fields null hashes to 0.
        result = (result * 31 + (this.secret == null ? 0 : this.secret.hashCode())) * 31;
        return result + (this.expiresIn == null ? 0 : this.expiresIn.hashCode());
    }

    @Override
    public String toString() {
        // Returns a new random UUID on each call, so the text never shows the token or secret and
        // differs between calls on the same object.
        return UUID.randomUUID().toString();
    }
}
