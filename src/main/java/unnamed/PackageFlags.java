/*
 * Supplies PackageManager resolve-info flags with no bits set.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {

    public static PackageManager.ResolveInfoFlags zeroFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
