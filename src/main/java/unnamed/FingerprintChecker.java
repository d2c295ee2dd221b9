/*
 * Reports whether the device declares the standard fingerprint hardware system feature.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class FingerprintChecker {
    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
