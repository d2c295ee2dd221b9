/*
 * Sizes an in-memory LRU bitmap cache from the device's per-app heap limit, using the large-heap
 * limit when the app's flags request it. Entry pairs a cached bitmap with the size it is charged
 * against that budget.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class AppMemoryCache implements ImageMemoryCache {
    public final SizedLruCache memoryCache;

    public AppMemoryCache(Context context) {
        StringBuilder sb = SharedStrings.builder;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // 0x100000 marks a large-heap app; the cache gets a seventh of the memory class in bytes
        int i = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass()) * 1048576L / 7L);
        // For a 256 MB memory class the budget is 256 * 1048576 / 7 = 38347922 bytes. The long
        // multiply keeps classes of 2048 MB or more from overflowing int before the division.
        this.memoryCache = new SizedLruCache(i);
    }

    public static final class Entry {
        public final Bitmap bitmap;
        public final int size;

        public Entry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }
}
