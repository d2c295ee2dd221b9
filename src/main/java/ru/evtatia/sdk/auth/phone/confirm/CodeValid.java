/*
 * A ConfirmEvent subtype pairing a code value with the process id and process type it belongs to;
 * equals, hashCode and toString all use the three fields in the order value, processId,
 * processType.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class CodeValid extends ConfirmEvent {
    public final String value;
    public final String processId;
    public final ProcessType processType;

    public CodeValid(String value, String processId, ProcessType processType) {
        this.value = value;
        this.processId = processId;
        this.processType = processType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeValid)) return false;
        CodeValid other = (CodeValid) o;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        if (!Intrinsics.areEqual(this.processId, other.processId)) return false;
        // processType is compared with ==, by identity, while the two strings go through
        // Intrinsics.areEqual.
        return this.processType == other.processType;
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced, so none may be null when hashing.
        int result = this.value.hashCode();
        result = result * 31 + this.processId.hashCode();
        return result * 31 + this.processType.hashCode();
    }

    @Override
    public String toString() {
        return "CodeValid(" + "value=" + this.value + ", processId=" + this.processId + ", processType=" + this.processType + ")";
    }
}
