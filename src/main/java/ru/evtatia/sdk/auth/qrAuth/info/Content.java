/*
 * InfoState holding the loaded info text, equal to another Content exactly when the two strings
 * are equal.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import kotlin.jvm.internal.Intrinsics;

public final class Content extends InfoState {

    public final String info;

    public Content(String info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Content)) return false;

        Content content = (Content) object;

        return Intrinsics.areEqual(info, content.info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        // For info "abc" this gives Content(info=abc), and a null info gives Content(info=null).
        return "Content(info=" + info + ")";
    }
}
