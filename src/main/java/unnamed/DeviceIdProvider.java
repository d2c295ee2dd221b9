/*
 * Collector that returns the Settings.Secure "android_id" value, read through the context's
 * content resolver on each call, and passes the OS_ID constant to its base class.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.io.Serializable;

public final class DeviceIdProvider extends Collector2 {
    public final Context context;

    public DeviceIdProvider(Context context) {
        super(zone.bi.mobile.fingerprint.api.c.OS_ID);
        this.context = context;
    }

    @Override
    public final Serializable getAndroidId() {
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }
}
