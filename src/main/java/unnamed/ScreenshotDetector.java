/*
 * Detects screenshots for the ScreenshotCounter signal: start sets detection up once, and getCount
 * reports the shared counter. On Android 14 and later it registers activity lifecycle callbacks on
 * the application and needs DETECT_SCREEN_CAPTURE. Older versions watch two screenshot folders
 * with file observers and need READ_EXTERNAL_STORAGE. All state is static, so every instance reads
 * the same counter and started flag. getCount throws until a start call has succeeded.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import zone.bi.mobile.fingerprint.api.FingerprintSignal;

public final class ScreenshotDetector extends Collector2 {

    /**
     * Atomic so that reads and writes from different threads see a single value.
     */
    public static final AtomicInteger screenshotCount = new AtomicInteger(0);
    public static FileObserver screenshotObserver;
    public static FileObserver downloadsObserver;
    public static final HashSet listeners = new HashSet<>();
    public static boolean started;
    public static ScreenshotHandler handler;
    public static final ScreenCaptureCallbacks lifecycleCallbacks;

    static {
        lifecycleCallbacks = new ScreenCaptureCallbacks();
    }

    public ScreenshotDetector() {
        super(FingerprintSignal.ScreenshotCounter);
    }

    /**
     * Static synchronized, so concurrent start calls run one at a time and cannot both pass the
     * started check.
     */
    public static synchronized void start(final Context context) {
        try {
            // Once started, later calls skip the permission check and leave the counter untouched.
            if (started) {
                return;
            }

            // A missing permission throws before anything is changed. started stays false, so a
            // later call tries again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (!MiscUtils.hasPermission(context, "android.permission.DETECT_SCREEN_CAPTURE")) {
                    throw new PermissionsNotGrantedException(PermissionEntry.DETECT_SCREEN_CAPTURE);
                }
            } else {
                if (!MiscUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                    throw new PermissionsNotGrantedException(PermissionEntry.READ_EXTERNAL_STORAGE);
                }
            }

            // The counter is reset only after the permission check has passed.
            screenshotCount.set(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                synchronized (ScreenshotDetector.class) {
                    final Application app = (Application) context.getApplicationContext();
                    app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            } else {
                // New observers are built only when at least one is missing, and then both are
                // replaced.
                if (screenshotObserver == null || downloadsObserver == null) {
                    // From Q onward the folder name comes from DIRECTORY_SCREENSHOTS. Older
                    // versions use the literal "Screenshots" folder and watch only CREATE events.
                    // Either way the paths are the external storage root plus
                    // Pictures/Screenshots/ and DCIM/Screenshots/.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final File screenshots1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + Environment.DIRECTORY_SCREENSHOTS + File.separator);
                        final File screenshots2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + Environment.DIRECTORY_SCREENSHOTS + File.separator);
                        screenshotObserver = new ScreenshotFileObserver(screenshots1);
                        downloadsObserver = new FileChangeObserver(screenshots2);
                    } else {
                        final String screenshots1 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "Screenshots" + File.separator;
                        final String screenshots2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Screenshots" + File.separator;
                        screenshotObserver = new LegacyScreenshotObserver(screenshots1, FileObserver.CREATE);
                        downloadsObserver = new LegacyFileChangeObserver(screenshots2, FileObserver.CREATE);
                    }

                    // Watching starts only after both observers exist.
                    screenshotObserver.startWatching();
                    downloadsObserver.startWatching();
                }
            }

            // Set last, so any exception above leaves the detector unstarted.
            started = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Serializable getCount() {
        try {
            if (!started) {
                // A single message covers both causes, so a caller cannot tell a missing start
                // from a refused permission.
                throw new DefaultVersion("not started and/or permission denied");
            }
            // The int is boxed to Integer, which satisfies the Serializable return type.
            return screenshotCount.get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
