/*
 * Reads the telephony device identifier as a fingerprint value, and asks only for the
 * READ_PHONE_STATE permission to do so. It keeps the context and telephony service it was built
 * with, and getHardwareId returns the identifier or throws when either the service or the
 * identifier is absent.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.HashSet;

public final class HardwareIdFetcher
extends Collector2
implements FingerprintSource,
Sized {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public HardwareIdFetcher(Context context, TelephonyManager telephonyManager) {
        super(zone.bi.mobile.fingerprint.api.c.HardwareID);
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final int getSize() {
        return 28;
    }

    @Override
    public final HashSet getRequiredPermissions() {
        // A one-element set: READ_PHONE_STATE is the only permission this source requests.
        return SuspendLambda3.setOf(new PermissionEntry[]{PermissionEntry.READ_PHONE_STATE});
    }

    @Override
    public final Serializable getHardwareId() {
        // Both null cases throw NullValueException inside the try, and the catch passes them and
        // any platform exception to sneakyThrow, so callers receive the original throwable
        // unchanged rather than a wrapper.
        try {
            TelephonyManager telephonyManager = this.telephonyManager;
            if (telephonyManager != null) {
                String deviceId = telephonyManager.getDeviceId();
                if (deviceId != null) {
                    return deviceId;
                }
                throw new NullValueException("deviceId == null");
            }
            throw new NullValueException("tel == null");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
