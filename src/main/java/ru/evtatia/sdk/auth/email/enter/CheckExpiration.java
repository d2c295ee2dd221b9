/*
 * Immutable action holding a process type, a process id and an optional expiry time. Two instances
 * are equal only when all three fields match, and hashCode folds in the same three fields, so
 * equal instances hash alike.
 */
package ru.evtatia.sdk.auth.email.enter;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

public final class CheckExpiration extends Action {
    /**
     * May be null: hashCode adds 0 for it, and equals compares it with the null-safe
     * Intrinsics.areEqual.
     */
    public final OffsetDateTime expireAt;

    public final String processId;

    public final ProcessType processType;

    public CheckExpiration(ProcessType processType, String processId, OffsetDateTime offsetDateTime) {
        super();
        this.processType = processType;
        this.processId = processId;
        this.expireAt = offsetDateTime;
    }

    @Override
    public int hashCode() {
        // processType is dereferenced here, so it must be non-null; its hash is scaled by 31
        // before the id is combined in.
        int result = StringHashCombiner.combineHash(this.processType.hashCode() * 31, this.processId);
        OffsetDateTime offsetDateTime = this.expireAt;
        return result + (offsetDateTime == null ? 0 : offsetDateTime.hashCode());
    }

    @Override
    public String toString() {
        return "CheckExpiration(processType=" + this.processType + ", processId=" + this.processId + ", expireAt=" + this.expireAt + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckExpiration)) {
            return false;
        }
        CheckExpiration checkExpiration = (CheckExpiration) obj;
        // processType is compared by reference with ==, and the other two fields are compared by
        // value.
        return this.processType == checkExpiration.processType && Intrinsics.areEqual(this.processId, checkExpiration.processId) && Intrinsics.areEqual(this.expireAt, checkExpiration.expireAt);
    }
}
