/*
 * Immutable action naming a process type and a process id; it is equal only when the type is the
 * same reference and the ids are equal by value.
 */
package ru.evtatia.sdk.auth.email.enter;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmail extends Action {

    public final String processId;

    public final ProcessType processType;

    public SendEmail(ProcessType processType, String processId) {
        super();
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public int hashCode() {
        // Type hash times 31 plus id hash: with a type hash h and id "a" (hash 97), the result is
        // 31h + 97, and int overflow simply wraps; both fields must be non-null.
        int hashCode = this.processType.hashCode() * 31;
        return this.processId.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "SendEmail(processType=" + this.processType + ", processId=" + this.processId + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendEmail)) {
            return false;
        }
        SendEmail sendEmail = (SendEmail) obj;
        return this.processType == sendEmail.processType && Intrinsics.areEqual(this.processId, sendEmail.processId);
    }
}
