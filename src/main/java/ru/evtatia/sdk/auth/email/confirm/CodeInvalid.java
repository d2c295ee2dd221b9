/*
 * Event marking the entered code as invalid, holding the code and the expected secret length.
 * Equality, hashing and the text form cover both values.
 */
package ru.evtatia.sdk.auth.email.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class CodeInvalid extends EmailConfirmEvent {
    public final String code;
    public final int secretLength;

    public CodeInvalid(String code, int secretLength) {
        this.code = code;
        this.secretLength = secretLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeInvalid)) {
            return false;
        }
        CodeInvalid codeInvalid = (CodeInvalid) other;
        // Intrinsics.areEqual accepts null codes here. However, hashCode calls code.hashCode(), so
        // code is expected to be non-null.
        if (!Intrinsics.areEqual(this.code, codeInvalid.code)) {
            return false;
        }
        return this.secretLength == codeInvalid.secretLength;
    }

    @Override
    public final int hashCode() {
        // The 31-based combination mirrors equals: the same code and length always give the same
        // hash.
        int result = this.code.hashCode() * 31;
        return Integer.hashCode(this.secretLength) + result;
    }

    @Override
    public final String toString() {
        return "CodeInvalid(code=" + this.code + ", secretLength=" + this.secretLength + ")";
    }
}
