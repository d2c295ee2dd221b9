/*
 * InfoEvent asking for the info of one process id; LoadInfoAction builds it from the route's
 * process id and offers it to the store.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import kotlin.jvm.internal.Intrinsics;

public final class LoadInfo extends InfoEvent {

    public final String processId;

    public LoadInfo(String processId) {
        this.processId = processId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoadInfo)) return false;

        LoadInfo loadInfo = (LoadInfo) object;

        return Intrinsics.areEqual(processId, loadInfo.processId);
    }

    @Override
    public int hashCode() {
        return processId.hashCode();
    }

    @Override
    public String toString() {
        // For id "42" this gives LoadInfo(processId=42).
        return "LoadInfo(processId=" + processId + ")";
    }
}
