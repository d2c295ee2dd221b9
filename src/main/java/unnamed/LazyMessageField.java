/*
 * Lazily held message value whose equality, hash and text all come from the held value.
 * LazyEntryIterator wraps a map-entry iterator so that entries holding a LazyMessageField come
 * back as LazyMapEntry views. Those views show the held value instead of the holder. Writing
 * through a view replaces the holder's state in place, so the map keeps the same LazyMessageField
 * object.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class LazyMessageField extends StateHolder5 {
    public final MessageLiteBuilder getValue() {
        // State is checked once without a lock and again while holding this instance's monitor.
        if (this.state == null) {
            synchronized (this) {
                if (this.state == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.state = null;
                    } catch (IOException unused) {
                    }
                }
            }
        }
        return this.state;
    }

    /**
     * Equal held values make two holders compare equal, and hashCode follows the same value, so
     * both stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return getValue().equals(obj);
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public final String toString() {
        return getValue().toString();
    }

    /**
     * Any entry whose value is not a LazyMessageField passes through unchanged, and remove deletes
     * from the underlying map.
     */
    public static final class LazyEntryIterator<K> implements Iterator {
        /**
         * Has no constructor, and next, hasNext and remove all dereference it, so it must be
         * assigned before iteration starts.
         */
        public Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public final Object next() {
            Map.Entry<K, Object> next = this.iterator.next();
            if (next.getValue() instanceof LazyMessageField) {
                // A new view is created on each call, wrapping the same underlying entry.
                LazyMapEntry lazyEntry = new LazyMapEntry<>();
                lazyEntry.entry = next;
                return lazyEntry;
            }
            return next;
        }

        @Override
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public final void remove() {
            this.iterator.remove();
        }
    }

    public static final class LazyMapEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyMessageField> entry;

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyMessageField value = this.entry.getValue();
            // A null holder in the map reads as a null value.
            if (value == null) {
                return null;
            }
            return value.getValue();
        }

        @Override
        public final Object setValue(Object obj) {
            // Only MessageLiteBuilder values are stored, and the previous state is returned. Any
            // other value is reported and null is returned, leaving the state unchanged.
            if (obj instanceof MessageLiteBuilder) {
                StateHolder5 value = this.entry.getValue();
                MessageLiteBuilder messageLiteBuilder = (MessageLiteBuilder) obj;
                MessageLiteBuilder previous = value.state;
                value.state = messageLiteBuilder;
                return previous;
            }
            CoroutineErrors.report("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }
}
