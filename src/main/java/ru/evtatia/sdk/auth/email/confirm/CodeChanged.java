/*
 * Event emitted when the entered confirmation code changes, carrying the current code and the
 * expected secret length. Two events are equal only when both values match.
 */
package ru.evtatia.sdk.auth.email.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class CodeChanged extends EmailConfirmEvent {
    public final String code;
    public final int secretLength;

    public CodeChanged(String code, int secretLength) {
        this.code = code;
        this.secretLength = secretLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeChanged)) {
            return false;
        }
        CodeChanged codeChanged = (CodeChanged) other;
        if (!Intrinsics.areEqual(this.code, codeChanged.code)) {
            return false;
        }
        return this.secretLength == codeChanged.secretLength;
    }

    @Override
    public final int hashCode() {
        // The hash is code.hashCode() times 31 plus the length's hash, so code must be non-null.
        // For example, code "a" (97) with length 4 gives 97*31 + 4 = 3011.
        int result = this.code.hashCode() * 31;
        return Integer.hashCode(this.secretLength) + result;
    }

    @Override
    public final String toString() {
        return "CodeChanged(code=" + this.code + ", secretLength=" + this.secretLength + ")";
    }
}
