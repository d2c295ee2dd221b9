/*
 * Immutable InfoEvent carrying a process id, with value equality, so two Accept events match
 * whenever their ids match.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import kotlin.jvm.internal.Intrinsics;

public final class Accept extends InfoEvent {

    public final String processId;

    public Accept(String processId) {
        this.processId = processId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Accept)) return false;

        Accept accept = (Accept) object;

        // Intrinsics.areEqual compares with null tolerance, so two instances whose ids are both
        // null count as equal.
        return Intrinsics.areEqual(processId, accept.processId);
    }

    @Override
    public int hashCode() {
        return processId.hashCode();
    }

    @Override
    public String toString() {
        return "Accept(processId=" + processId + ")";
    }
}
