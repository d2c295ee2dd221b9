/*
 * Immutable state for the accept-terms screen that holds only whether progress is shown; equality,
 * hash and text form all derive from that single flag.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import unnamed.StringConcat;

public final class Content {
    public final boolean isProgress;

    public Content(boolean isProgress) {
        this.isProgress = isProgress;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two instances with the same flag are equal.
        if (!(other instanceof Content) || this.isProgress != ((Content) other).isProgress) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isProgress);
    }

    public String toString() {
        return StringConcat.concat("Content(isProgress=", this.isProgress, ")");
    }
}
