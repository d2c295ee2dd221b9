/*
 * View state that holds a failure string and a support-button flag and is compared and hashed by
 * both fields.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class FailureViewState implements ViewState {
    public final String failure;
    public final boolean showSupportButton;

    public FailureViewState(String str, boolean z) {
        // getClass() throws NullPointerException for a null string, so failure is never null after
        // construction.
        str.getClass();
        this.showSupportButton = z;
        this.failure = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureViewState)) {
            return false;
        }
        FailureViewState other = (FailureViewState) obj;
        return this.showSupportButton == other.showSupportButton && Intrinsics.areEqual(this.failure, other.failure);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: with showSupportButton true, the flag adds 1231 * 31 = 38161 to the string's
        // hash.
        return this.failure.hashCode() + (Boolean.hashCode(this.showSupportButton) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts with "Content(", as ContentState's does, even though the class is
        // different.
        return "Content(showSupportButton=" + this.showSupportButton + ", failure=" + this.failure + ")";
    }
}
