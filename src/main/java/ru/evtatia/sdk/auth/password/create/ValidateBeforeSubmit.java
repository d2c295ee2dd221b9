/*
 * Event carrying a ProcessType, a process id and an expiry OffsetDateTime from the threeten
 * backport, the same two fields as Submit plus expireAt. Equality compares the type by reference
 * and the other two through Objects.equals. OffsetDateTime equality also compares offsets, so one
 * instant written with two different offsets makes the events unequal.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class ValidateBeforeSubmit extends PasswordCreateEvent {

    public final ProcessType processType;

    public final String processId;

    public final OffsetDateTime expireAt;

    public ValidateBeforeSubmit(ProcessType processType, String processId, OffsetDateTime expireAt) {
        this.processType = processType;
        this.processId = processId;
        this.expireAt = expireAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidateBeforeSubmit)) return false;
        ValidateBeforeSubmit that = (ValidateBeforeSubmit) o;
        return processType == that.processType &&
                Objects.equals(processId, that.processId) &&
                Objects.equals(expireAt, that.expireAt);
    }

    @Override
    public final int hashCode() {
        // Only expireAt is null-guarded; it contributes 0 when null, so an event without an expiry
        // hashes as 31 * (31 * type hash + id hash). processType and processId must still be
        // non-null.
        int result = processType.hashCode();
        result = 31 * result + processId.hashCode();
        result = 31 * result + (expireAt != null ? expireAt.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ValidateBeforeSubmit(processType=" + processType + ", processId=" + processId +
                ", expireAt=" + expireAt + ')';
    }
}
