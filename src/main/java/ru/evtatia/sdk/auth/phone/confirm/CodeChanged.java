/*
 * Carries a code value with its secret length, process type, process id and expiry time as a
 * ConfirmEvent subtype, all in final fields set once by the constructor; equality, hashing and the
 * text form cover all five fields in declaration order.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class CodeChanged extends ConfirmEvent {
    public final String value;
    public final int secretLength;
    public final ProcessType processType;
    public final String processId;
    public final OffsetDateTime expireAt;

    public CodeChanged(String value, int secretLength, ProcessType processType, String processId, OffsetDateTime expireAt) {
        this.value = value;
        this.secretLength = secretLength;
        this.processType = processType;
        this.processId = processId;
        this.expireAt = expireAt;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeChanged)) return false;
        CodeChanged other = (CodeChanged) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null fields
        // are tolerated here.
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        if (this.secretLength != other.secretLength) return false;
        if (this.processType != other.processType) return false;
        if (!Intrinsics.areEqual(this.processId, other.processId)) return false;
        return Intrinsics.areEqual(this.expireAt, other.expireAt);
    }

    @Override
    public int hashCode() {
        // Each object field is dereferenced, so hashing needs all four to be non-null;
        // secretLength adds its own value, since Integer.hashCode returns the int unchanged.
        int result = this.value.hashCode();
        result = result * 31 + Integer.hashCode(this.secretLength);
        result = result * 31 + this.processType.hashCode();
        result = result * 31 + this.processId.hashCode();
        return result * 31 + this.expireAt.hashCode();
    }

    @Override
    public String toString() {
        return "CodeChanged(" + "value=" + this.value + ", secretLength=" + this.secretLength + ", processType=" + this.processType + ", processId=" + this.processId + ", expireAt=" + this.expireAt + ")";
    }
}
