/*
 * Map for Comparable keys that holds up to maxSize entries in a sorted list, searched by binary
 * search, and puts any further keys into a TreeMap overflow. The code keeps every list key below
 * every overflow key, and keeps the list full whenever the overflow is non-empty. When the list is
 * full, put pushes its largest entry into the overflow, and removeEntryAt pulls the smallest
 * overflow entry back to the list's end. Iteration therefore walks the list and then the overflow,
 * giving entries in key order. When immutable is true, every mutator, including Entry.setValue,
 * ends in ImmutabilityErrors.raise().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Live view created on the first entrySet() call and reused after that.
     */
    public volatile SortedArrayMap<K, V>.EntrySet entrySetCache;
    /**
     * When true, checkNotImmutable stops every mutating path, including writes through entries and
     * iterators.
     */
    public boolean immutable;
    /**
     * Capacity of the sorted list; keys that sort after a full list go to the overflow map.
     */
    public final int maxSize;
    /**
     * Starts as the shared immutable empty list; put swaps it for an ArrayList before the first
     * insert.
     */
    public List<SortedArrayMap<K, V>.Entry> entries = Collections.emptyList();
    /**
     * Starts as the shared immutable empty map; ensureOverflowMap swaps it for a TreeMap on first
     * need.
     */
    public Map<K, V> overflowMap = Collections.emptyMap();

    public SortedArrayMap(int i) {
        this.maxSize = i;
    }

    /**
     * Returns the key's index when present, otherwise -(insertionPoint + 1). The last entry is
     * checked first, so appending keys in ascending order costs one comparison.
     */
    public final int indexOfKey(K k) {
        int size = this.entries.size();
        int i = size - 1;
        // An empty list gives -1 (insertion point 0); a key above the last entry gives -(size +
        // 1), which put turns into an overflow check.
        if (i < 0 || k.compareTo(this.entries.get(i).key) > 0) {
            return -(size + 1);
        }
        if (k.compareTo(this.entries.get(i).key) == 0) {
            return i;
        }
        int i2 = 0;
        while (i2 <= i) {
            // Example with keys [2, 5, 9] and k = 7: mid 1 holds 5, so low becomes 2; mid 2 holds
            // 9, so high becomes 1; the loop ends and returns -3, which is insertion point 2.
            int i3 = (i2 + i) / 2;
            int compareTo = k.compareTo(this.entries.get(i3).key);
            if (compareTo < 0) {
                i = i3 - 1;
            } else if (compareTo <= 0) {
                return i3;
            } else {
                i2 = i3 + 1;
            }
        }
        return -(i2 + 1);
    }

    public final void checkNotImmutable() {
        if (!this.immutable) {
            return;
        }
        ImmutabilityErrors.raise();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkNotImmutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Non-Comparable keys throw ClassCastException; a null key throws NullPointerException in
        // compareTo once the list is non-empty.
        return indexOfKey((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    /**
     * Yields only the overflow entries, or the shared empty iterable when there are none.
     */
    public final Iterable<Map.Entry<K, V>> iterateEntries() {
        if (this.overflowMap.isEmpty()) {
            return (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIteration.EMPTY_ITERABLE;
        }
        return this.overflowMap.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet();
        }
        return this.entrySetCache;
    }

    /**
     * Replaces the empty-map placeholder with a TreeMap so the cast to SortedMap holds; an
     * existing TreeMap, even an empty one, is kept.
     */
    public final SortedMap<K, V> ensureOverflowMap() {
        checkNotImmutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap();
        }
        return (SortedMap) this.overflowMap;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        checkNotImmutable();
        int indexOfKey = indexOfKey(k);
        // An existing list key keeps its position; only its value is replaced, and the old value
        // is returned.
        if (indexOfKey >= 0) {
            return (V) this.entries.get(indexOfKey).setValue(v);
        }
        checkNotImmutable();
        // The list is allocated with capacity maxSize on the first insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.maxSize);
        }
        // Converts the encoded result back to an insertion point, so -3 becomes 2.
        int i = -(indexOfKey + 1);
        // This can happen only when the list is full and the key sorts after all list keys;
        // overflow put returns that map's previous value for the key.
        if (i >= this.maxSize) {
            return ensureOverflowMap().put(k, v);
        }
        // The array part is full: move its last entry into the overflow map
        if (this.entries.size() == this.maxSize) {
            List<SortedArrayMap<K, V>.Entry> list = this.entries;
            SortedArrayMap<K, V>.Entry remove = list.remove(list.size() - 1);
            ensureOverflowMap().put(remove.getKey(), remove.getValue());
        }
        // Example: with maxSize 3, list [2, 5, 9] and put(4), insertion point 1 moves 9 to the
        // overflow and the list becomes [2, 4, 5]. Because of the ordering the code keeps, a key
        // headed here cannot already sit in the overflow, so null is returned.
        this.entries.add(i, new Entry(k, v));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey((K) comparable);
        // The list is checked first; a key not found there is looked up in the overflow.
        return indexOfKey >= 0 ? this.entries.get(indexOfKey).getValue() : this.overflowMap.get(comparable);
    }

    /**
     * Removes the list entry at index i and refills the list from the overflow so it stays full.
     * Example: list [2, 4, 5] with overflow {9}, removing 4 gives [2, 5, 9].
     */
    public final V removeEntryAt(int i) {
        checkNotImmutable();
        V value = this.entries.remove(i).getValue();
        if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = ensureOverflowMap().entrySet().iterator();
            // TreeMap iterates in ascending order, so the first entry is the smallest overflow
            // key, and appending it keeps the list sorted.
            Map.Entry<K, V> next = it.next();
            this.entries.add(new Entry(next.getKey(), next.getValue()));
            it.remove();
        }
        return value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V remove(Object obj) {
        checkNotImmutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey((K) comparable);
        if (indexOfKey >= 0) {
            return removeEntryAt(indexOfKey);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        // The size counts both the list and the overflow.
        return this.overflowMap.size() + this.entries.size();
    }

    /**
     * Shared empty iterator and iterable: next throws NoSuchElementException and remove throws
     * UnsupportedOperationException.
     */
    public static final class EmptyIteration {
        public static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
            @Override
            public final boolean hasNext() {
                return false;
            }

            @Override
            public final Object next() {
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
        public static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
            @Override
            public final Iterator<Object> iterator() {
                return EmptyIteration.EMPTY_ITERATOR;
            }
        };
    }

    /**
     * Walks list positions through pos, then hands over to the overflow iterator. nextCalled
     * allows exactly one remove per next.
     */
    public final class FullIterator implements Iterator<Map.Entry<K, V>> {
        public boolean nextCalled;
        public Iterator<Map.Entry<K, V>> overflowIterator;
        public int pos = -1;

        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.overflowIterator == null) {
                // Taken from whichever overflow map instance exists on first need, and reused
                // after that.
                this.overflowIterator = SortedArrayMap.this.overflowMap.entrySet().iterator();
            }
            return this.overflowIterator;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            // True while list positions remain or the overflow iterator still has entries.
            return this.pos + 1 < SortedArrayMap.this.entries.size() || getOverflowIterator().hasNext();
        }

        @Override // java.util.Iterator
        public final Map.Entry<K, V> next() {
            this.nextCalled = true;
            // pos keeps advancing past the list's end; positions at or beyond the list size are
            // served from the overflow.
            int i = ++this.pos;
            SortedArrayMap<K, V> map = SortedArrayMap.this;
            if (i < map.entries.size()) {
                return map.entries.get(this.pos);
            }
            // Throws NoSuchElementException once both the list and the overflow are exhausted.
            return getOverflowIterator().next();
        }

        @Override // java.util.Iterator
        public final void remove() {
            if (this.nextCalled) {
                this.nextCalled = false;
                SortedArrayMap<K, V> map = SortedArrayMap.this;
                map.checkNotImmutable();
                if (this.pos < map.entries.size()) {
                    // removeEntryAt shifts later entries left, so pos steps back and the next call
                    // returns the shifted entry. Example: [2, 5, 9] with pos 1 at 5 becomes [2, 9]
                    // with pos 0, and next returns 9.
                    map.removeEntryAt(this.pos--);
                    return;
                }
                // An overflow entry is removed through the overflow's own iterator.
                getOverflowIterator().remove();
                return;
            }
            // Calling remove before any next, or twice for one next, reaches the illegal-state
            // error.
            StateErrors.illegalState("remove() was called before next()");
        }
    }

    /**
     * Set view backed by the map; adding, removing or clearing through it changes the map.
     */
    public final class EntrySet extends AbstractSet {

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final boolean add(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            // Returns false when the same key already maps to an equal value; otherwise it puts
            // the pair, which may overwrite another value for that key, and returns true.
            if (contains(entry)) {
                return false;
            }
            SortedArrayMap.this.put((K) entry.getKey(), (V) entry.getValue());
            return true;
        }

        @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final void clear() {
            SortedArrayMap.this.clear();
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final boolean contains(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            V v = SortedArrayMap.this.get(entry.getKey());
            Object value = entry.getValue();
            // Null-aware comparison; because get returns null for an absent key, an entry (k,
            // null) counts as contained even when k is missing.
            return v == value || (v != null && v.equals(value));
        }

        @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new FullIterator();
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final boolean remove(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            if (contains(entry)) {
                // The key is removed only after its current value has matched the entry's value.
                SortedArrayMap.this.remove(entry.getKey());
                return true;
            }
            return false;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final int size() {
            return SortedArrayMap.this.size();
        }
    }

    /**
     * Element of the sorted list, ordered by key. Equality and hash follow the Map.Entry contract,
     * with the hash formed as key hash XOR value hash.
     */
    public final class Entry implements Comparable, Map.Entry<K, V> {
        public final K key;
        public V value;

        @Override // java.lang.Comparable
        public final int compareTo(Object obj) {
            Entry entry = (Entry) obj;
            return this.key.compareTo(entry.key);
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                K k = this.key;
                Object key = entry.getKey();
                if (k == null ? key == null : k.equals(key)) {
                    V v = this.value;
                    Object value = entry.getValue();
                    return v == null ? value == null : v.equals(value);
                }
                return false;
            }
            return false;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return (K) this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return (V) this.value;
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            int i;
            K k = this.key;
            int i2 = 0;
            if (k == null) {
                i = 0;
            } else {
                i = k.hashCode();
            }
            V v = this.value;
            if (v != null) {
                i2 = v.hashCode();
            }
            return i ^ i2;
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            // Routes writes through the owning map's immutability check, so setValue on entries
            // obtained from entrySet also fails when the map is immutable.
            SortedArrayMap.this.checkNotImmutable();
            V v2 = this.value;
            this.value = v;
            return v2;
        }

        @Override
        public final String toString() {
            String valueOf = String.valueOf(this.key);
            String valueOf2 = String.valueOf(this.value);
            // The builder is presized to the length of "key=value".
            StringBuilder sb = new StringBuilder(valueOf2.length() + valueOf.length() + 1);
            return ArrayBoundsErrors.concat(sb, valueOf, "=", valueOf2);
        }

        public Entry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public Entry() {
            throw null;
        }
    }
}
