/*
 * Action sending a password for a given process id and process type; unlike CheckExpiration, it
 * carries no expiry time. Equality checks the password first, then processType by reference, then
 * processId.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class Submit extends PasswordEnterAction {

    public final ProcessType processType;
    public final String password;
    public final String processId;

    /**
     * Constructor order is password, processId, processType. Both strings share a type, so passing
     * them swapped still compiles.
     */
    public Submit(String password, String processId, ProcessType processType) {
        super();
        this.password = password;
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Submit)) {
            return false;
        }
        Submit other = (Submit) o;
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        if (processType != other.processType) {
            return false;
        }
        if (!Intrinsics.areEqual(processId, other.processId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hashes of 1, 2 and 3 for password, processType and processId give (31 + 2) * 31
        // + 3 = 1026. All three fields must be non-null.
        int i = password.hashCode() * 31;
        int i1 = (processType.hashCode() + i) * 31;
        return processId.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "processId=". The id and the closing text are passed
        // to StringUtils.finish.
        return StringUtils.finish(new StringBuilder("Submit(password=").append(password)
                .append(", processType=").append(processType).append(", processId="), processId, ")");
    }
}
