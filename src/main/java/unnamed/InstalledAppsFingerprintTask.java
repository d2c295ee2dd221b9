/*
 * Collects how many hours ago each listed package was installed. It walks the entries of the map
 * from c.a() and labels each by its value, or by its key when the value is empty. It looks the key
 * up in PackageManager and sorts label-to-hours pairs into two maps. The result holds them under
 * "Default" and "Custom", each only when non-empty and requested in params.packages.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InstalledAppsFingerprintTask extends Collector2 {
    public final Context context;
    public final FingerprintParams params;

    public InstalledAppsFingerprintTask(Context context, FingerprintParams fingerprintParams) {
        super(zone.bi.mobile.fingerprint.api.c.g);
        this.context = context;
        this.params = fingerprintParams;
    }

    @Override
    public final Serializable collect() {
        List list = this.params.packages;
        zone.bi.mobile.fingerprint.api.serialize.model.a fingerprintMap = new zone.bi.mobile.fingerprint.api.serialize.model.a();
        AbstractMap fingerprintMap2 = new zone.bi.mobile.fingerprint.api.serialize.model.a();
        AbstractMap fingerprintMap3 = new zone.bi.mobile.fingerprint.api.serialize.model.a();
        Set setKeySet = zone.bi.mobile.fingerprint.api.c.a().keySet();
        for (Map.Entry entry : (Set<Map.Entry>) zone.bi.mobile.fingerprint.api.c.a().entrySet()) {
            // An entry is skipped only when both its value and its key are empty.
            String str = ((String) entry.getValue()).isEmpty() ? (String) entry.getKey() : (String) entry.getValue();
            if (!str.isEmpty()) {
                String str2 = (String) entry.getKey();
                // -1 stays as the age when the package is not installed.
                int i = -1;
                try {
                    PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(str2, 4096);
                    // Install age in whole hours, truncated: 9,000,000 ms since first install
                    // gives 2.
                    i = (int) ((System.currentTimeMillis() - packageInfo.firstInstallTime) / 3600000);
                } catch (PackageManager.NameNotFoundException unused) {
                }
                // Entries whose key is in the key set go to the default map, others to the custom
                // map; a repeated label overwrites the earlier age.
                if (setKeySet.contains(entry.getKey())) {
                    fingerprintMap2.put(str, Integer.valueOf(i));
                } else {
                    fingerprintMap3.put(str, Integer.valueOf(i));
                }
            }
        }
        // Each group appears only if it has entries and its marker is among the requested
        // packages; a fresh HashSet is built per check.
        if (!fingerprintMap2.isEmpty() && new HashSet(list).contains(zone.bi.mobile.fingerprint.api.c.h)) {
            fingerprintMap.put("Default", fingerprintMap2);
        }
        if (!fingerprintMap3.isEmpty() && new HashSet(list).contains(zone.bi.mobile.fingerprint.api.c.i)) {
            fingerprintMap.put("Custom", fingerprintMap3);
        }
        return fingerprintMap;
    }
}
