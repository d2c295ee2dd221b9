/*
 * Immutable action carrying the id of a process to confirm; equality, hash and string form all
 * come from that id alone.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEmail extends Action {
    public final String processId;

    public ConfirmEmail(String processId) {
        super();
        this.processId = processId;
    }

    @Override
    public int hashCode() {
        // Dereferences processId, so a null id makes hashCode throw NullPointerException even
        // though equals accepts null.
        return this.processId.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmEmail(processId=" + this.processId + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConfirmEmail) && Intrinsics.areEqual(this.processId, ((ConfirmEmail) obj).processId);
    }
}
