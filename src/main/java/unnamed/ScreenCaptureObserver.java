/*
 * Counts screen captures by incrementing ScreenshotDetector's shared counter on each callback.
 */
package unnamed;

import android.app.Activity;

public final class ScreenCaptureObserver implements Activity.ScreenCaptureCallback {
    public final void onScreenCaptured() {
        ScreenshotDetector.screenshotCount.getAndIncrement();
    }
}
