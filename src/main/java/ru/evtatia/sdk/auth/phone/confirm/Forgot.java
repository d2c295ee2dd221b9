/*
 * A ConfirmEvent subtype naming a process by its type and id; equality, hashing and the text form
 * use processType first, then processId.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class Forgot extends ConfirmEvent {

    public final ProcessType processType;

    public final String processId;

    public Forgot(ProcessType processType, String processId) {
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Forgot)) return false;
        Forgot other = (Forgot) o;
        // processType is matched with ==, by identity, before the id is compared.
        if (this.processType != other.processType) return false;
        return Intrinsics.areEqual(this.processId, other.processId);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so neither may be null when hashing.
        int result = this.processType.hashCode();
        return result * 31 + this.processId.hashCode();
    }

    @Override
    public String toString() {
        return "Forgot(" + "processType=" + this.processType + ", processId=" + this.processId + ")";
    }
}
