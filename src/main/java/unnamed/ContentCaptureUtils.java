/*
 * Sets a view's content-capture importance to 1 through setImportantForContentCapture.
 */
package unnamed;

import android.view.View;

public final class ContentCaptureUtils {
    public static void markImportant(View view) {
        view.setImportantForContentCapture(1);
    }
}
