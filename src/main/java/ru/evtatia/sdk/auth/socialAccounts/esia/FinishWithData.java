/*
 * Effect carrying a URI; ShowEffectReference reacts to it by posting a delayed runnable on the
 * main looper. Equality and hash code depend only on data, which must be non-null because both
 * dereference it.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import android.net.Uri;

public final class FinishWithData implements Effect {
    public final Uri data;

    public FinishWithData(Uri uri) {
        this.data = uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean equals = obj instanceof FinishWithData;
            if (!equals) {
                return false;
            }
            FinishWithData finishWithData = (FinishWithData) obj;
            if (!this.data.equals(finishWithData.data)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FinishWithData(data=" + this.data + ")";
    }
}
