/*
 * InfoEvent carrying the info string from a successful load, with value equality on that string.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import kotlin.jvm.internal.Intrinsics;

public final class LoadInfoSuccess extends InfoEvent {

    public final String info;

    public LoadInfoSuccess(String info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoadInfoSuccess)) return false;

        LoadInfoSuccess that = (LoadInfoSuccess) object;

        // Two successes holding equal strings are equal, and Intrinsics.areEqual also treats two
        // null strings as equal.
        return Intrinsics.areEqual(info, that.info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return "LoadInfoSuccess(info=" + info + ")";
    }
}
