/*
 * Action carrying the data URI of a new intent, built in EsiaActivity.onNewIntent and dispatched
 * to the view model. Equality and hash code depend only on data, so two actions with equal URIs
 * compare equal.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import android.net.Uri;

public final class DeeplinkReceived implements Action {
    public final Uri data;

    public DeeplinkReceived(Uri uri) {
        this.data = uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean equals = obj instanceof DeeplinkReceived;
            if (!equals) {
                return false;
            }
            DeeplinkReceived deeplinkReceived = (DeeplinkReceived) obj;
            // onNewIntent creates this action only after checking that the URI is non-null, which
            // both equals and hashCode rely on.
            if (!this.data.equals(deeplinkReceived.data)) {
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
        return "DeeplinkReceived(data=" + this.data + ")";
    }
}
