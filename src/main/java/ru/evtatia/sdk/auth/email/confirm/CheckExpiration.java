/*
 * Email-confirmation event carrying the process type, the process id and the moment the process
 * expires. Equality, hashing and the text form are value-based over all three fields.
 */
package ru.evtatia.sdk.auth.email.confirm;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

public final class CheckExpiration extends EmailConfirmEvent {
    public final ProcessType processType;
    public final String processId;
    public final OffsetDateTime expireAt;

    public CheckExpiration(ProcessType processType, String processId, OffsetDateTime expireAt) {
        this.processType = processType;
        this.processId = processId;
        this.expireAt = expireAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckExpiration)) {
            return false;
        }
        CheckExpiration checkExpiration = (CheckExpiration) other;
        // processType is compared by identity, so two events match only when they hold the very
        // same ProcessType instance.
        if (this.processType != checkExpiration.processType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processId, checkExpiration.processId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireAt, checkExpiration.expireAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // processType's hash times 31 is folded with processId by StringHashCombiner, then
        // expireAt's hash is added. processType and expireAt must be non-null here.
        int result = StringHashCombiner.combineHash(this.processType.hashCode() * 31, this.processId);
        return this.expireAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CheckExpiration(processType=" + this.processType + ", processId=" + this.processId + ", expireAt=" + this.expireAt + ")";
    }
}
