/*
 * Records whether accessibility is switched on and, when it is, which accessibility services are
 * enabled, adding both to the result object that super.collect() hands back. compute() returns a
 * new, empty model.a instance, and collect() fills the object it gets from the parent with an
 * "enabled" flag and, when the list is non-empty, a "packages" string. A missing setting becomes a
 * CollectorException, and every other throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;

public final class AccessibilityFingerprint extends Collector2 {
    public final Context context;

    public AccessibilityFingerprint(Context context) {
        super(zone.bi.mobile.fingerprint.api.c.AccessibilityServices);
        this.context = context;
    }

    @Override
    public final Serializable compute() {
        return new zone.bi.mobile.fingerprint.api.serialize.model.a();
    }

    @Override
    public final Serializable collect() {
        try {
            String packages;
            Context context = this.context;
            zone.bi.mobile.fingerprint.api.serialize.model.a result = (zone.bi.mobile.fingerprint.api.serialize.model.a) super.collect();
            if (result != null) {
                int i = 0;
                try {
                    // Reading the setting as an int throws SettingNotFoundException when it is
                    // absent, which the catch below turns into a CollectorException.
                    boolean z = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), "accessibility_enabled") == 1;
                    // The service list is read only when accessibility is on. Otherwise packages
                    // stays null, and only "enabled" = false is stored.
                    String string = z ? Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services") : null;
                    // Long lists are deduplicated before being stored
                    if (string != null && string.length() > 300) {
                        // LinkedHashSet keeps the first occurrence of each entry in its original
                        // order, so "x:y:x" becomes "x:y". Lists of 300 characters or fewer are
                        // stored as they are, repeats included.
                        packages = TextUtils.join(":", new LinkedHashSet(Arrays.asList(string.split(":"))));
                    } else {
                        packages = string;
                    }
                    result.put("enabled", Boolean.valueOf(z));
                    // An empty or null list leaves i at 0, so no "packages" key is written at all.
                    if (packages != null && packages.length() != 0) {
                        i = 1;
                    }
                    if (i != 0) {
                        result.put("packages", packages);
                    }
                } catch (Settings.SettingNotFoundException e) {
                    throw new CollectorException(e.getMessage());
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave without a throws clause. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
