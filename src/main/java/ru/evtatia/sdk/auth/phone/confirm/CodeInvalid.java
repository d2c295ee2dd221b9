/*
 * A ConfirmEvent subtype wrapping a single code value, compared with null-tolerant
 * Intrinsics.areEqual and hashed as the string itself.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class CodeInvalid extends ConfirmEvent {
    public final String value;

    public CodeInvalid(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeInvalid)) return false;
        CodeInvalid other = (CodeInvalid) o;
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // Equal to value.hashCode(), so value must be non-null when hashed.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CodeInvalid(" + "value=" + this.value + ")";
    }
}
