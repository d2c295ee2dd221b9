/*
 * Notification handler that forwards each completion to its listener, plus a helper that prefixes
 * a URI's text with a given string.
 */
package unnamed;

import android.net.Uri;

public final class UriCallbackHandler implements EventSource.Notification {
    public static String appendUri(Uri uri, String reasonStamp) {
        return new StringBuilder(reasonStamp).append(uri).toString();
    }

    @Override
    public void onCompleted(EventSource.Listener listener, EventSource source, boolean flag) {
        // The source and flag are ignored; every completion triggers the listener.
        listener.handle();
    }
}
