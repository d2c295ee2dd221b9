/*
 * OAuthResult holding a process id string; equals compares the strings by value, and hashCode uses
 * the string's hash.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import kotlin.jvm.internal.Intrinsics;

public final class StartLogin extends OAuthResult {

    public final String processId;

    public StartLogin(String str) {
        this.processId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartLogin)) {
            return false;
        }
        return Intrinsics.areEqual(this.processId, ((StartLogin) obj).processId);
    }

    @Override
    public final int hashCode() {
        // A null processId makes this throw, whereas equals would treat two nulls as equal.
        return this.processId.hashCode();
    }

    @Override
    public final String toString() {
        return "StartLogin(processId=" + this.processId + ")";
    }
}
