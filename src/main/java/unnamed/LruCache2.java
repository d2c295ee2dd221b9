/*
 * Size-bounded least-recently-used cache that keeps entries in an access-ordered LinkedHashMap.
 * Both get and put move a key to the end, so iteration starts at the least recently used key.
 * currentSize sums the recorded sizes, and put trims from the front until the total is at most
 * maxSize. Subclasses may override sizeOf, which defaults to 1 per item, and entryRemoved, which
 * is told of each evicted, replaced or rejected value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y>
{
    public final long maxSize;
    public long currentSize;
    public final LinkedHashMap<T, Entry<Y>> cache;
    
    public LruCache2(final long maxSize) {
        // The third argument true selects access order rather than insertion order, and 100 is
        // only the initial capacity.
        this.cache = new LinkedHashMap<T, Entry<Y>>(100, 0.75f, true);
        this.currentSize = 0L;
        this.maxSize = maxSize;
    }
    
    public final synchronized Y get(final T t) {
        final Entry<Y> entry = this.cache.get(t);
        Y value;
        if (entry != null) {
            value = entry.value;
        }
        else {
            value = null;
        }
        return value;
    }
    
    public int sizeOf(final Y y) {
        return 1;
    }
    
    public void entryRemoved(final T t, final Y y) {
    }
    
    public final synchronized Y put(final T t, final Y y) {
        final int size = this.sizeOf(y);
        final long n = size;
        final long max = this.maxSize;
        Y value = null;
        // an item as large as the whole cache is not stored
        if (n >= max) {
            // The rejected value is still reported through entryRemoved, and put returns null even
            // when an older value stays stored under the key.
            this.entryRemoved(t, y);
            return null;
        }
        if (y != null) {
            this.currentSize += size;
        }
        final LinkedHashMap<T, Entry<Y>> map = this.cache;
        Entry<Y> entry;
        // A null value stores a null Entry under the key instead of removing the key.
        if (y == null) {
            entry = null;
        }
        else {
            entry = new Entry<Y>(y, size);
        }
        final Entry<Y> entry2 = map.put(t, entry);
        if (entry2 != null) {
            // The replaced entry's own recorded size is subtracted, so currentSize stays balanced
            // even if sizeOf would now give a different number.
            this.currentSize -= entry2.size;
            // Replacing a value with an equal one does not trigger entryRemoved.
            if (!entry2.value.equals(y)) {
                this.entryRemoved(t, entry2.value);
            }
        }
        this.trimToSize(this.maxSize);
        if (entry2 != null) {
            value = entry2.value;
        }
        return value;
    }
    
    public final synchronized void trimToSize(final long n) {
        // Eviction always takes the iterator's head. For example, with maxSize 3 and default
        // sizes, putting a, b and c, reading a, then putting d makes currentSize 4 and evicts b.
        while (this.currentSize > n) {
            final Iterator<Map.Entry<T, Entry<Y>>> iterator = this.cache.entrySet().iterator();
            final Map.Entry<T, Entry<Y>> entry = iterator.next();
            final Entry<Y> entry2 = entry.getValue();
            this.currentSize -= entry2.size;
            final T key = entry.getKey();
            iterator.remove();
            this.entryRemoved(key, entry2.value);
        }
    }
    
    public static final class Entry<Y>
    {
        public final Y value;
        public final int size;
        
        public Entry(final Y value, final int size) {
            this.value = value;
            this.size = size;
        }
    }
}
