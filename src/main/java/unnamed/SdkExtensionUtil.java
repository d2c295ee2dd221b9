/*
 * Returns the platform's SDK extension version for API level 30 through SdkExtensions.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionUtil {
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
