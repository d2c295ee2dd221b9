/*
 * Returns a value chosen by the running Android API level. Levels 28 through 35 each select their
 * own StringCipher.decrypt call, and any other level falls through to the final one.
 */
package unnamed;

import android.os.Build;

import java.io.Serializable;

public final class SdkVersionFingerprint extends Collector2 {

    @Override
    public final Serializable collect() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == 35) {
            return StringCipher.decrypt(new byte[]{});
        }
        if (sdkInt == 34) {
            return StringCipher.decrypt(new byte[]{});
        }
        if (sdkInt == 33) {
            return StringCipher.decrypt(new byte[]{});
        }
        if (sdkInt == 32) {
            return StringCipher.decrypt(new byte[]{});
        }
        if (sdkInt == 31) {
            return StringCipher.decrypt(new byte[]{});
        }
        if (sdkInt == 30) {
            return StringCipher.decrypt(new byte[]{});
        }
        if (sdkInt == 29) {
            return StringCipher.decrypt(new byte[]{});
        }
        if (sdkInt == 28) {
            return StringCipher.decrypt(new byte[]{});
        }
        // Reached for any API level below 28 or above 35.
        return StringCipher.decrypt(new byte[]{});
    }

    /**
     * Passes the api object straight to the Collector2 base.
     */
    public SdkVersionFingerprint(zone.bi.mobile.fingerprint.api.c api) {
        super(api);
    }

}
