/*
 * Event marking the entered code as valid, carrying the code and the expected secret length.
 * Equality compares both values, and the hash is code's hash times 31 plus the length.
 */
package ru.evtatia.sdk.auth.email.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class CodeValid extends EmailConfirmEvent {
    public final String code;
    public final int secretLength;

    public CodeValid(String code, int secretLength) {
        this.code = code;
        this.secretLength = secretLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeValid)) {
            return false;
        }
        CodeValid codeValid = (CodeValid) other;
        // The code comparison goes through Intrinsics.areEqual, which accepts nulls. Because
        // hashCode dereferences code, code should be non-null before the event is hashed.
        if (!Intrinsics.areEqual(this.code, codeValid.code)) {
            return false;
        }
        return this.secretLength == codeValid.secretLength;
    }

    @Override
    public final int hashCode() {
        int result = this.code.hashCode() * 31;
        return Integer.hashCode(this.secretLength) + result;
    }

    @Override
    public final String toString() {
        return "CodeValid(code=" + this.code + ", secretLength=" + this.secretLength + ")";
    }
}
