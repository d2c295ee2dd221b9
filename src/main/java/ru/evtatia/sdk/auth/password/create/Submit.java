/*
 * Event carrying a ProcessType and a process id String. Equality compares the type by reference
 * and the id through Objects.equals, so two submits with the same id but different types are
 * unequal.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class Submit extends PasswordCreateEvent {

    public final ProcessType processType;
    public final String processId;

    public Submit(ProcessType processType, String processId) {
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Submit)) return false;
        Submit submit = (Submit) o;
        return processType == submit.processType &&
                Objects.equals(processId, submit.processId);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so processType and processId must be non-null for hashing.
        int result = processType.hashCode();
        result = 31 * result + processId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Submit(processType=" + processType + ", processId=" + processId + ')';
    }
}
