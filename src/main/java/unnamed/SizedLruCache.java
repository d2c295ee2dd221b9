/*
 * LRU cache from string keys to bitmap entries; capacity is measured in the entries' own size
 * values, not entry count.
 */
package unnamed;

import android.util.LruCache;

public final class SizedLruCache extends LruCache<String, AppMemoryCache.BitmapEntry> {
    @Override // android.util.LruCache
    public final int sizeOf(String str, AppMemoryCache.BitmapEntry bitmapEntry) {
        // An entry's reported size must not change while it is cached, or the cache's running
        // total drifts.
        return bitmapEntry.size;
    }

    public SizedLruCache(int i) {
        super(i);
    }
}
