/*
 * ScreenState subtype carrying a non-null ApplicationInfo. Equality, hashing and toString are all
 * based on that one field.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.model.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ContentState extends ScreenState {
    public final ApplicationInfo applicationInfo;

    public ContentState(ApplicationInfo applicationInfo) {
        // Throws NullPointerException for a null applicationInfo, so hashCode can call it without
        // a check.
        applicationInfo.getClass();
        this.applicationInfo = applicationInfo;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentState)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.applicationInfo, ((ContentState) other).applicationInfo);
        }
        if (!equal) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.applicationInfo.hashCode();
    }

    public final String toString() {
        return "Content(applicationInfo=" + this.applicationInfo + ")";
    }
}
