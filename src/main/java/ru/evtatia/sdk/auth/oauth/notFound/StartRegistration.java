/*
 * OAuthResult carrying a process id string; two instances are equal when their ids hold the same
 * characters.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import kotlin.jvm.internal.Intrinsics;

public final class StartRegistration extends OAuthResult {

    public final String processId;

    public StartRegistration(String str) {
        this.processId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartRegistration)) {
            return false;
        }
        return Intrinsics.areEqual(this.processId, ((StartRegistration) obj).processId);
    }

    @Override
    public final int hashCode() {
        // Uses the string's hash directly, so processId must be non-null here; for example, equal
        // ids "a" and "a" give the same hash.
        return this.processId.hashCode();
    }

    @Override
    public final String toString() {
        return "StartRegistration(processId=" + this.processId + ")";
    }
}
