/*
 * Calls ShortcutInfo.isCached on the given shortcut and discards the returned value.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutHelper {
    public static void checkCached(ShortcutInfo shortcutInfo) {
        shortcutInfo.isCached();
    }
}
