/*
 * Immutable InfoState variant that carries one info string; equality and hash depend on that
 * string alone, and toString renders it as "Content(info=...)".
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class ContentState implements InfoState {
    public final String info;

    public ContentState(String str) {
        this.info = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState contentState = (ContentState) obj;
        // Intrinsics.areEqual compares the two strings with null handling, so two instances with
        // null info are equal.
        return Intrinsics.areEqual(this.info, contentState.info);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Content(info=" + this.info + ")";
    }
}
