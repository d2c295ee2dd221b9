/*
 * Holds one flag, showSupportButton, as a FailureState value; equality, hash and text all come
 * from that flag alone, so two instances with the same flag are interchangeable in comparisons and
 * as map keys.
 */
package ru.evtatia.sdk.auth.finishing.failure;

import unnamed.StringConcat;

public final class ContentState extends FailureState {
    public final boolean showSupportButton;

    public ContentState(boolean z) {
        this.showSupportButton = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState other = (ContentState) obj;
        return this.showSupportButton == other.showSupportButton;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values can
        // occur.
        return Boolean.hashCode(this.showSupportButton);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.concat("Content(showSupportButton=", this.showSupportButton, ")");
    }
}
