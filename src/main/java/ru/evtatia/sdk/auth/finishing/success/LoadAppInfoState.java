/*
 * FinishingSuccessEvent subtype that may carry an ApplicationInfo or null, with equality and
 * hashing based on that field.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.model.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAppInfoState extends FinishingSuccessEvent {
    public final ApplicationInfo applicationInfo;

    public LoadAppInfoState(ApplicationInfo applicationInfo) {
        // No null check is made, so null is accepted and stored.
        this.applicationInfo = applicationInfo;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadAppInfoState)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.applicationInfo, ((LoadAppInfoState) other).applicationInfo);
        }
        if (!equal) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null applicationInfo hashes to 0. equals uses Intrinsics.areEqual, which also treats
        // two nulls as equal.
        return this.applicationInfo == null ? 0 : this.applicationInfo.hashCode();
    }

    public final String toString() {
        return "LoadAppInfo(applicationInfo=" + this.applicationInfo + ")";
    }
}
