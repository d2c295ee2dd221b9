/*
 * FileObserver on the given file with event mask 256. Each delivered event increments
 * ScreenshotDetector's shared counter, whatever the event type or path.
 */
package unnamed;

import android.os.FileObserver;

import java.io.File;

public final class FileChangeObserver extends FileObserver {

    public FileChangeObserver(File file) {
        super(file, 256);
    }

    @Override
    public final void onEvent(int i, String str) {
        ScreenshotDetector.screenshotCount.getAndIncrement();
    }
}
