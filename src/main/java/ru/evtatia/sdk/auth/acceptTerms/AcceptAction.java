/*
 * Event carrying the process id of an accept request, compared and printed by value.
 */
package ru.evtatia.sdk.auth.acceptTerms;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptAction extends AcceptTermsEvent {

    public final String processId;

    public AcceptAction(String processId) {
        this.processId = processId;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AcceptAction)) return false;
        AcceptAction acceptAction = (AcceptAction) obj;
        if (!Intrinsics.areEqual(this.processId, acceptAction.processId)) return false;
        return true;
    }

    /**
     * Calls processId.hashCode() directly, so hashing needs a non-null id, whereas equals compares
     * through Intrinsics.areEqual and accepts null.
     */
    public int hashCode() {
        return this.processId.hashCode();
    }

    public String toString() {
        return "Accept(processId=" + this.processId + ")";
    }
}
