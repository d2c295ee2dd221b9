/*
 * Casts any object to Activity.ScreenCaptureCallback and throws ClassCastException when it isn't
 * one.
 */
package unnamed;

import android.app.Activity.ScreenCaptureCallback;

public final class ScreenCaptureCallbackCaster {
    public static ScreenCaptureCallback asScreenCaptureCallback(Object obj) {
        return (ScreenCaptureCallback) obj;
    }
}
