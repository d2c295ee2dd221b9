/*
 * Array-backed map that adds the java.util.Map collection views on top of the index-based storage
 * of ArrayMapBase. The entry set, key set and values collection are created lazily, cached in
 * fields and then reused. Each view reads and writes the parent's arrays directly through keyAt,
 * valueAt, setValueAt and removeAt, so changes made through a view change the map. Iterators
 * address entries by position and snapshot the count when created, adjusting their bounds only for
 * removals they make themselves. Bulk key operations report change by comparing count before and
 * after.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapCollections<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {

    /**
     * Cached views: each stays null until the first call to its accessor, then the same instance
     * is returned for the life of the map.
     */
    @Nullable
    public MapCollections<K, V>.EntrySet entrySetView;
    @Nullable
    public MapCollections<K, V>.KeySet keySetView;
    @Nullable
    public MapCollections<K, V>.ValuesCollection valuesView;

    /**
     * Starts with zero capacity and, when a source map is given, copies its contents; a null
     * source yields an empty map.
     */
    public MapCollections(@Nullable MapCollections map) {
        super(0);
        if (map != null) {
            copyFrom(map);
        }
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        MapCollections<K, V>.EntrySet entries = this.entrySetView;
        if (entries == null) {
            entries = new EntrySet();
            this.entrySetView = entries;
        }
        return entries;
    }

    @Override
    public final Set<K> keySet() {
        MapCollections<K, V>.KeySet keys = this.keySetView;
        if (keys == null) {
            keys = new KeySet();
            this.keySetView = keys;
        }
        return keys;
    }

    /**
     * Stops at the first key not present; an empty collection yields true.
     */
    public final boolean containsAllKeys(@NonNull Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey((K) it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Success is judged by the count changing, so keys that are absent or repeated in the
     * collection add nothing. For example, removing [a, a, z] from {a, b} leaves {b} and returns
     * true.
     */
    public final boolean removeAllKeys(@NonNull Collection<?> collection) {
        int i = count;
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            super.remove((K) it.next());
        }
        return i != count;
    }

    public final boolean retainAllKeys(@NonNull Collection<?> collection) {
        int i = count;
        // Walks backwards because removeAt shifts later entries down, and going forward would skip
        // the entry after each removal. Example: with keys a, b, c, retaining {a} removes c at
        // index 2, then b at index 1, and returns true.
        for (int i2 = i - 1; -1 < i2; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != count;
    }

    @Override
    public final void putAll(@NonNull Map<? extends K, ? extends V> map) {
        int i = count;
        // Reserves room once, up front, for the worst case of no overlapping keys; overlapping
        // keys simply leave spare capacity.
        ensureCapacity(map.size() + i);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection<V> values() {
        MapCollections<K, V>.ValuesCollection values = this.valuesView;
        if (values == null) {
            values = new ValuesCollection();
            this.valuesView = values;
        }
        return values;
    }

    public MapCollections() {
    }

    public MapCollections(int capacity) {
        super(capacity);
    }


    /**
     * The iterator is also the Map.Entry it returns: next hands back this object, so an entry kept
     * across a later next call reports the newer position. managed is true only between next and
     * remove; the entry methods require it and otherwise call CoroutineErrors.fail.
     */
    public final class EntryIterator implements Iterator, Map.Entry<K, V> {
        public int index;
        public int lastIndex;
        public boolean managed;

        public EntryIterator() {
            // The bound is fixed at creation, so entries added to the map afterwards are not
            // visited.
            this.lastIndex = MapCollections.this.count - 1;
            this.index = -1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this.managed) {
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    if (Intrinsics.areEqual(key, MapCollections.this.keyAt(this.index))
                            && Intrinsics.areEqual(entry.getValue(), MapCollections.this.valueAt(this.index))) {
                        return true;
                    }
                }
                return false;
            }
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return false;
        }

        @Override
        public final K getKey() {
            if (this.managed) {
                return MapCollections.this.keyAt(this.index);
            }
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        @Override
        public final V getValue() {
            if (this.managed) {
                return MapCollections.this.valueAt(this.index);
            }
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        @Override
        public final boolean hasNext() {
            // Compares with the snapshot bound, not the live count.
            return this.index < this.lastIndex;
        }

        @Override
        public final int hashCode() {
            if (this.managed) {
                Object key = MapCollections.this.keyAt(this.index);
                Object value = MapCollections.this.valueAt(this.index);
                // Follows the Map.Entry hash rule of key hash XOR value hash, with null counting
                // as 0, so it matches other entry implementations.
                return (value != null ? value.hashCode() : 0) ^ (key != null ? key.hashCode() : 0);
            }
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }

        @Override
        public final Object next() {
            if (hasNext()) {
                this.index++;
                this.managed = true;
                return this;
            }
            Failures.fail();
            return null;
        }

        @Override
        public final void remove() {
            // After removeAt the next entry slides into index, so both index and lastIndex step
            // back. For example, with three entries, removing the first leaves index -1 and
            // lastIndex 1, and the following next lands on the former second entry at index 0.
            if (this.managed) {
                MapCollections.this.removeAt(this.index);
                this.index--;
                this.lastIndex--;
                // Cleared so that a second remove without a next call is refused by
                // FragmentChecks.fail.
                this.managed = false;
                return;
            }
            FragmentChecks.fail();
        }

        @Override
        public final V setValue(V obj) {
            if (this.managed) {
                // Writes the new value at the current position through setValueAt and returns
                // whatever that call returns.
                return MapCollections.this.setValueAt(this.index, obj);
            }
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        @NonNull
        @Override
        public final String toString() {
            // Uses getKey and getValue, so printing an entry before next or after remove goes
            // through CoroutineErrors.fail.
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Only iterator and size are defined here; contains, remove and the rest come from AbstractSet
     * and work through the entry iterator.
     */
    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {

        @NonNull
        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public final int size() {
            return MapCollections.this.count;
        }
    }

    /**
     * Passes the count at creation to IndexedIterator and supplies positional read and remove on
     * the parent map.
     */
    public final class KeyIterator extends IndexedIterator<K> {
        public KeyIterator() {
            super(MapCollections.this.count);
        }

        @Override
        public final K getItem(int index) {
            return MapCollections.this.keyAt(index);
        }

        @Override
        public final void removeItem(int index) {
            MapCollections.this.removeAt(index);
        }
    }

    /**
     * Keys can be read, removed or cleared through this view but not added, since add and addAll
     * throw UnsupportedOperationException.
     */
    public final class KeySet implements Set<K> {
        @Override
        public final boolean add(K obj) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(@NonNull Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void clear() {
            MapCollections.this.clear();
        }

        @Override
        public final boolean contains(Object obj) {
            return MapCollections.this.containsKey((K) obj);
        }

        @Override
        public final boolean containsAll(@NonNull Collection<?> collection) {
            return MapCollections.this.containsAllKeys(collection);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Set) {
                    try {
                        Set other = (Set) obj;
                        // The sets are equal when their sizes match and every element of the other
                        // set is a key here. A NullPointerException from that check gives false,
                        // and a ClassCastException also falls through to false.
                        if (MapCollections.this.count == other.size() && MapCollections.this.containsAllKeys(other)) {
                            return true;
                        }
                    } catch (NullPointerException unused) {
                        return false;
                    } catch (ClassCastException unused2) {
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Sums the key hashes, with null counting as 0, following the Set hash rule, so equal
            // sets from other implementations hash alike.
            int result = 0;
            for (int i = MapCollections.this.count - 1; i >= 0; i--) {
                Object key = MapCollections.this.keyAt(i);
                result += key == null ? 0 : key.hashCode();
            }
            return result;
        }

        @Override
        public final boolean isEmpty() {
            return MapCollections.this.isEmpty();
        }

        @NonNull
        @Override
        public final Iterator<K> iterator() {
            return new KeyIterator();
        }

        @Override
        public final boolean remove(Object obj) {
            int indexOfKey = MapCollections.this.indexOfKey(obj);
            if (indexOfKey < 0) {
                return false;
            }
            MapCollections.this.removeAt(indexOfKey);
            return true;
        }

        @Override
        public final boolean removeAll(@NonNull Collection<?> collection) {
            return MapCollections.this.removeAllKeys(collection);
        }

        @Override
        public final boolean retainAll(@NonNull Collection<?> collection) {
            return MapCollections.this.retainAllKeys(collection);
        }

        @Override
        public final int size() {
            return MapCollections.this.count;
        }

        @NonNull
        @Override
        public final Object[] toArray() {
            MapCollections container = MapCollections.this;
            int i = container.count;
            Object[] destination = new Object[i];
            for (int i2 = 0; i2 < i; i2++) {
                destination[i2] = container.keyAt(i2);
            }
            return destination;
        }

        @NonNull
        @Override
        public final <T> T[] toArray(@NonNull T[] objArr) {
            MapCollections container = MapCollections.this;
            int i = container.count;
            if (objArr.length < i) {
                // A too-short array is replaced by a new one of the same component type and
                // exactly count long.
                objArr = (T[]) Array.newInstance(objArr.getClass().getComponentType(), i);
            }
            for (int i2 = 0; i2 < i; i2++) {
                objArr[i2] = (T) container.keyAt(i2);
            }
            // When the caller's array is longer, the slot right after the last key is set to null
            // to mark the end, as Collection.toArray specifies.
            if (objArr.length > i) {
                objArr[i] = null;
            }
            return objArr;
        }
    }

    /**
     * Same positional scheme as KeyIterator, reading values instead of keys.
     */
    public final class ValueIterator extends IndexedIterator<V> {
        public ValueIterator() {
            super(MapCollections.this.count);
        }

        @Override
        public final V getItem(int index) {
            return MapCollections.this.valueAt(index);
        }

        @Override
        public final void removeItem(int index) {
            MapCollections.this.removeAt(index);
        }
    }

    /**
     * Like the key set, this view refuses additions, but lookups scan by value, so contains and
     * remove act on the first matching position only.
     */
    public final class ValuesCollection implements Collection<V> {
        @Override
        public final boolean add(V obj) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(@NonNull Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void clear() {
            MapCollections.this.clear();
        }

        @Override
        public final boolean contains(Object obj) {
            return MapCollections.this.indexOfValue((V) obj) >= 0;
        }

        @Override
        public final boolean containsAll(@NonNull Collection<?> collection) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean isEmpty() {
            return MapCollections.this.isEmpty();
        }

        @NonNull
        @Override
        public final Iterator<V> iterator() {
            return new ValueIterator();
        }

        @Override
        public final boolean remove(Object obj) {
            // Only the first entry holding an equal value is removed, even if other entries hold
            // it too.
            int iIndexOfValue = MapCollections.this.indexOfValue((V) obj);
            if (iIndexOfValue < 0) {
                return false;
            }
            MapCollections.this.removeAt(iIndexOfValue);
            return true;
        }

        @Override
        public final boolean removeAll(@NonNull Collection<?> collection) {
            MapCollections container = MapCollections.this;
            int i = container.count;
            int i2 = 0;
            boolean zRemove = false;
            while (i2 < i) {
                // Moves forward, so after each removal the index and the bound both step back and
                // the entry that slid into this slot is checked next. Example: removing {x} from
                // values x, x, y removes index 0 twice and keeps y, returning true.
                if (collection.contains(container.valueAt(i2))) {
                    container.removeAt(i2);
                    i2--;
                    i--;
                    zRemove = true;
                }
                i2++;
            }
            return zRemove;
        }

        @Override
        public final boolean retainAll(@NonNull Collection<?> collection) {
            MapCollections container = MapCollections.this;
            int i = container.count;
            int i2 = 0;
            boolean zRemove = false;
            while (i2 < i) {
                // Same stepping as removeAll, with the test inverted.
                if (!collection.contains(container.valueAt(i2))) {
                    container.removeAt(i2);
                    i2--;
                    i--;
                    zRemove = true;
                }
                i2++;
            }
            return zRemove;
        }

        @Override
        public final int size() {
            return MapCollections.this.count;
        }

        @NonNull
        @Override
        public final Object[] toArray() {
            MapCollections container = MapCollections.this;
            int i = container.count;
            Object[] destination = new Object[i];
            for (int i2 = 0; i2 < i; i2++) {
                destination[i2] = container.valueAt(i2);
            }
            return destination;
        }

        @NonNull
        @Override
        public final <T> T[] toArray(@NonNull T[] objArr) {
            MapCollections container = MapCollections.this;
            int i = container.count;
            if (objArr.length < i) {
                objArr = (T[]) Array.newInstance(objArr.getClass().getComponentType(), i);
            }
            for (int i2 = 0; i2 < i; i2++) {
                objArr[i2] = (T) container.valueAt(i2);
            }
            if (objArr.length > i) {
                objArr[i] = null;
            }
            return objArr;
        }
    }
}
