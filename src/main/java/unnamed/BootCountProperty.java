/*
 * Collects the device's boot count from the global Settings table under the BootCount key passed
 * to its base class, turning a missing setting into a SignalUnavailableException.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.io.Serializable;

public final class BootCountProperty extends Collector2 {
    public final Context context;

    public BootCountProperty(Context context) {
        super(zone.bi.mobile.fingerprint.api.c.BootCount);
        this.context = context;
    }

    @Override
    public final Serializable collectValue() {
        try {
            return Settings.Global.getInt(this.context.getContentResolver(), "boot_count");
        }
        catch (Settings.SettingNotFoundException settingNotFoundException) {
            throw sneakyThrow(new SignalUnavailableException(settingNotFoundException.getMessage()));
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception escapes undeclared; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
