/*
 * Holds one concurrent map and one reference queue of BufferPool; the shared instance is created
 * when ReferenceCacheHolder is first initialized.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class ReferenceCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final ReferenceQueue<BufferPool> queue = new ReferenceQueue<>();

    public static final class ReferenceCacheHolder {
        public static final ReferenceCache INSTANCE = new ReferenceCache();
    }
}
