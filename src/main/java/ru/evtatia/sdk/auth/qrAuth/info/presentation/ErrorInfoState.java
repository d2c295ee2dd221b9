/*
 * InfoState variant holding a failure string. Equality and hash come from that string only, and
 * toString prints "ErrorInfo(failure=...)".
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfoState implements InfoState {
    public final String failure;

    public ErrorInfoState(String str) {
        this.failure = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInfoState)) {
            return false;
        }
        ErrorInfoState errorInfoState = (ErrorInfoState) obj;
        // Intrinsics.areEqual tolerates nulls, so instances whose failure strings are both null
        // compare equal.
        return Intrinsics.areEqual(this.failure, errorInfoState.failure);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ErrorInfo(failure=" + this.failure + ")";
    }
}
