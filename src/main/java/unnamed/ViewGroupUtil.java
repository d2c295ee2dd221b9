/*
 * Calls ViewGroup.suppressLayout directly on API 29 and above. On older versions it attempts the
 * call until one attempt fails.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class ViewGroupUtil {
    public static boolean reflectionAvailable = true;

    public static void setSuppressLayoutCompat(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupApi.suppressLayout(viewGroup, z);
            return;
        }
        // The first NoSuchMethodError clears the static flag, so every later call on older
        // versions skips the attempt; nothing here sets the flag back.
        if (reflectionAvailable) {
            try {
                ViewGroupApi.suppressLayout(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                reflectionAvailable = false;
            }
        }
    }

    public static final class ViewGroupApi {
        public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
            return viewGroup.getChildDrawingOrder(i);
        }

        public static void suppressLayout(ViewGroup viewGroup, boolean z) {
            viewGroup.suppressLayout(z);
        }
    }
}
