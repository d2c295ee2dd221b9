/*
 * Sorted map that keeps up to arrayCapacity entries in a sorted ArrayList of ArrayEntry and sends
 * larger keys to a TreeMap overflow. put and removeArrayEntry arrange entries so every array key
 * is below every overflow key and the array is full whenever the overflow holds entries. As a
 * result, get, containsKey and remove binary-search the array first and only then consult the
 * overflow. EntrySet and its iterator walk the array by index, then the overflow in key order, and
 * route removals back through the map. makeImmutable freezes the map, after which each mutator and
 * ArrayEntry.setValue fail through checkMutable.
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

public class ArrayBackedSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
   public static final int DEFAULT_FLAG;
   /**
    * Set once by makeImmutable and never reset; checkMutable reads it.
    */
   public boolean isImmutable;
   /**
    * Created on the first entrySet call and returned on later calls; it holds no data of its own,
    * only a view over this map.
    */
   public volatile EntrySet entrySetCache;
   /**
    * Maximum number of entries the array holds; put sends a key to the overflow when its insertion
    * point is at or past this value.
    */
   public final int arrayCapacity;
   /**
    * Starts as the shared Collections.EMPTY_LIST, so put swaps in an ArrayList sized to
    * arrayCapacity before the first insert.
    */
   public List<ArrayEntry> arrayEntries;
   /**
    * Starts as Collections.EMPTY_MAP; getOverflowMapMutable swaps in a TreeMap on first use, which
    * gives the overflow its ascending key order.
    */
   public Map<K, V> overflowMap;
   /**
    * Descending view of the same TreeMap, kept in step with overflowMap by getOverflowMapMutable
    * and makeImmutable.
    */
   public Map<K, V> descendingOverflowMap;

   static {
      DEFAULT_FLAG = 0;
   }

   public ArrayBackedSortedMap(int arrayCapacity) {
      this.arrayCapacity = arrayCapacity;
      this.arrayEntries = Collections.EMPTY_LIST;
      this.descendingOverflowMap = this.overflowMap = Collections.EMPTY_MAP;
   }

   // returns the index of the key in the array, or -(insertion point + 1) when it is absent
   public final int binarySearch(K key) {
      // Checks the last entry first, so a key above every array key returns at once: with keys [3,
      // 7], key 9 yields -3, insertion point 2, without entering the loop.
      int size = this.arrayEntries.size();
      int high = size - 1;
      if (high >= 0) {
         int compareTo = key.compareTo(this.arrayEntries.get(high).key);
         if (compareTo > 0) {
            return -(size + 1);
         }
         if (compareTo == 0) {
            return high;
         }
      }
      int low = 0;
      // Halves [low, high]; with keys [3, 7] and key 5, mid 0 moves low to 1, mid 1 moves high to
      // 0, and the loop ends returning -2, insertion point 1. An empty array skips the loop and
      // returns -1.
      while (low <= high) {
         int mid = (low + high) / 2;
         int compareTo = key.compareTo(this.arrayEntries.get(mid).key);
         if (compareTo < 0) {
            high = mid - 1;
         } else if (compareTo > 0) {
            low = mid + 1;
         } else {
            return mid;
         }
      }
      return -(low + 1);
   }

   /**
    * Called at the start of each mutator; after makeImmutable it goes to
    * MapErrors.unsupportedOperation instead of returning.
    */
   public final void checkMutable() {
      if (!this.isImmutable) {
         return;
      }
      MapErrors.unsupportedOperation();
   }

   @Override
   public final void clear() {
      this.checkMutable();
      if (!this.arrayEntries.isEmpty()) {
         this.arrayEntries.clear();
      }

      if (!this.overflowMap.isEmpty()) {
         this.overflowMap.clear();
      }

   }

   @Override
   public final boolean containsKey(Object key) {
      Comparable comparable = (Comparable) key;
      // A key found in the array wins, and only otherwise is the overflow queried; a key that
      // isn't Comparable fails at the cast with ClassCastException.
      return this.binarySearch((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
   }

   public final Map.Entry<K, V> getArrayEntry(int index) {
      return this.arrayEntries.get(index);
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      if (this.entrySetCache == null) {
         this.entrySetCache = new EntrySet();
      }

      return this.entrySetCache;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ArrayBackedSortedMap)) {
            return super.equals(other);
         }
         // Two instances of this class are compared structurally. Equal array sizes let the arrays
         // be compared entry by entry in order, then the overflow maps; differing array sizes fall
         // back to set equality of the entry views.
         ArrayBackedSortedMap otherMap = (ArrayBackedSortedMap) other;
         int size = this.size();
         if (size == otherMap.size()) {
            int arraySize = this.arrayEntries.size();
            if (arraySize != otherMap.arrayEntries.size()) {
               return ((AbstractSet) this.entrySet()).equals(otherMap.entrySet());
            }
            for (int i = 0; i < arraySize; i++) {
               if (!this.getArrayEntry(i).equals(otherMap.getArrayEntry(i))) {
                  return false;
               }
            }
            // With equal total sizes and all entries in the array, both overflows are empty, so
            // nothing is left to compare.
            if (arraySize != size) {
               return this.overflowMap.equals(otherMap.overflowMap);
            }
            return true;
         }
         return false;
      }
      return true;
   }

   public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
      // An empty overflow yields the shared empty iterable; otherwise the overflow's own entry set
      // is returned as a view.
      if (this.overflowMap.isEmpty()) {
         return (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterables.EMPTY_ITERABLE;
      }
      return this.overflowMap.entrySet();
   }

   public final SortedMap<K, V> getOverflowMapMutable() {
      this.checkMutable();
      // Only an empty non-TreeMap, the initial EMPTY_MAP, is replaced; a TreeMap that has been
      // emptied is reused. The descending view is refreshed at the same time, so both fields refer
      // to the same map.
      if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
         TreeMap map = new TreeMap<>();
         this.overflowMap = map;
         this.descendingOverflowMap = map.descendingMap();
      }
      return (SortedMap) this.overflowMap;
   }

   @Override
   public final V get(Object key) {
      Comparable comparable = (Comparable) key;
      int index = this.binarySearch((K) comparable);
      if (index >= 0) {
         return this.arrayEntries.get(index).value;
      }
      return this.overflowMap.get(comparable);
   }

   public void makeImmutable() {
      // Wraps each overflow field in an unmodifiable view, or resets it to EMPTY_MAP when empty;
      // the flag makes repeated calls do nothing. The array list stays an ArrayList, so array
      // entries rely on checkMutable in each mutator and in ArrayEntry.setValue.
      if (!this.isImmutable) {
         this.overflowMap = this.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.overflowMap);
         this.descendingOverflowMap = this.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.descendingOverflowMap);
         this.isImmutable = true;
      }
   }

   @Override
   public final int hashCode() {
      // Sums the entry hashes, each being key hash XOR value hash, as Map.hashCode does; the
      // overflow's hashCode is the same sum over its entries, so the total matches any equal Map.
      int size = this.arrayEntries.size();
      int hash = 0;
      for (int i = 0; i < size; i++) {
         hash += this.arrayEntries.get(i).hashCode();
      }

      if (this.overflowMap.size() > 0) {
         return this.overflowMap.hashCode() + hash;
      }

      return hash;
   }

   public final V put(K key, V value) {
      this.checkMutable();
      // An existing array key is updated in place through ArrayEntry.setValue, which returns the
      // old value.
      int index = this.binarySearch(key);
      if (index >= 0) {
         return this.arrayEntries.get(index).setValue(value);
      }
      this.checkMutable();
      boolean empty = this.arrayEntries.isEmpty();
      int capacity = this.arrayCapacity;
      if (empty && !(this.arrayEntries instanceof ArrayList)) {
         this.arrayEntries = new ArrayList<>(capacity);
      }
      // Decodes the negative search result. With capacity 2 and keys [3, 7], key 9 gives -3 and
      // insertion point 2, which is at capacity, so 9 goes to the overflow and the TreeMap's put
      // result is returned.
      int insertionPoint = -(index + 1);
      if (insertionPoint >= capacity) {
         return this.getOverflowMapMutable().put(key, value);
      }
      // Continuing the example, key 5 gives insertion point 1 in a full array, so 7 moves to the
      // overflow and the array becomes [3, 5].
      if (this.arrayEntries.size() == capacity) {
         // the last array entry moves to the overflow map to make room
         ArrayEntry last = this.arrayEntries.remove(capacity - 1);
         this.getOverflowMapMutable().put(last.key, last.value);
      }
      this.arrayEntries.add(insertionPoint, new ArrayEntry(key, value));
      // Reaching here means the key was not in the array, and its place below the last array key
      // means it was not in the overflow either, so there is no old value.
      return null;
   }

   public final V removeArrayEntry(int index) {
      this.checkMutable();
      V removed = this.arrayEntries.remove(index).value;
      // Appending at the end keeps the array sorted, since the lowest overflow key exceeds every
      // array key, and keeps the array at capacity.
      if (!this.overflowMap.isEmpty()) {
         // the first overflow entry moves into the freed array slot
         Iterator<Map.Entry<K, V>> iterator = this.getOverflowMapMutable().entrySet().iterator();
         Map.Entry<K, V> entry = iterator.next();
         this.arrayEntries.add(new ArrayEntry(entry.getKey(), entry.getValue()));
         iterator.remove();
      }
      return removed;
   }

   @Override
   public final V remove(Object key) {
      this.checkMutable();
      Comparable comparable = (Comparable) key;
      int index = this.binarySearch((K) comparable);
      if (index >= 0) {
         return this.removeArrayEntry(index);
      }
      if (this.overflowMap.isEmpty()) {
         return null;
      }
      return this.overflowMap.remove(comparable);
   }

   @Override
   public final int size() {
      int arraySize = this.arrayEntries.size();
      return this.overflowMap.size() + arraySize;
   }

   public static final class EmptyIterables {

      /**
       * Shared always-empty iterator: next throws NoSuchElementException and remove throws
       * UnsupportedOperationException.
       */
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
            return ArrayBackedSortedMap.EmptyIterables.EMPTY_ITERATOR;
         }
      };
   }

   /**
    * Iterates the array by index, then the overflow; position is the index of the last returned
    * entry and starts at -1, before the first next call.
    */
   public final class ArrayAndOverflowIterator implements Iterator {

      public boolean canRemove;
      public Iterator<Map.Entry<K, V>> overflowIterator;
      public int position = -1;

      public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
         // Created lazily on the overflow in place at that moment; hasNext and next reach this
         // call only once position has passed the array.
         if (this.overflowIterator == null) {
            this.overflowIterator = ArrayBackedSortedMap.this.overflowMap.entrySet().iterator();
         }

         return this.overflowIterator;
      }

      @Override
      public final boolean hasNext() {
         int nextPosition = this.position + 1;
         ArrayBackedSortedMap<K, V> map = ArrayBackedSortedMap.this;
         return nextPosition < map.arrayEntries.size() || !map.overflowMap.isEmpty() && this.getOverflowIterator().hasNext();
      }

      @Override
      public final Object next() {
         // Allows exactly one remove per next call.
         this.canRemove = true;
         int nextPosition = ++this.position;
         ArrayBackedSortedMap<K, V> map = ArrayBackedSortedMap.this;
         if (nextPosition < map.arrayEntries.size()) {
            return (Map.Entry) map.arrayEntries.get(this.position);
         }
         return (Map.Entry) this.getOverflowIterator().next();
      }

      @Override
      public final void remove() {
         if (this.canRemove) {
            this.canRemove = false;
            int flag = ArrayBackedSortedMap.DEFAULT_FLAG;
            ArrayBackedSortedMap<K, V> map = ArrayBackedSortedMap.this;
            map.checkMutable();
            // Array removal shifts later entries left and may append an overflow entry, so
            // position is decremented and the next call returns whatever now sits at the removed
            // index.
            if (this.position < map.arrayEntries.size()) {
               map.removeArrayEntry(this.position--);
               return;
            }
            this.getOverflowIterator().remove();
            return;
         }
         // Removing twice for one next, or before the first next, is reported through
         // CoroutineErrors.fail.
         CoroutineErrors.fail("remove() was called before next()");
      }
   }

   public class EntrySet extends AbstractSet {

      @Override
      public final boolean add(Object value) {
         // Adds only when this exact key-value pair is absent; a pair whose key exists with a
         // different value replaces that value through put and still returns true.
         Map.Entry entry = (Map.Entry) value;
         if (!this.contains(entry)) {
            Comparable key = (Comparable) entry.getKey();
            Object entryValue = entry.getValue();
            ArrayBackedSortedMap.this.put((K) key, (V) entryValue);
            return true;
         }
         return false;
      }

      @Override
      public final void clear() {
         ArrayBackedSortedMap.this.clear();
      }

      @Override
      public final boolean contains(Object value) {
         // Matches when the map's value for the key is the same object as, or equal to, the
         // entry's value.
         Map.Entry entry = (Map.Entry) value;
         V current = ArrayBackedSortedMap.this.get(entry.getKey());
         Object entryValue = entry.getValue();
         return current == entryValue || current != null && current.equals(entryValue);
      }

      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
         // Each call returns a fresh iterator positioned before the first array entry.
         return new ArrayAndOverflowIterator();
      }

      @Override
      public final boolean remove(Object value) {
         Map.Entry entry = (Map.Entry) value;
         // Removes the key only when the exact pair is present, so a matching key with another
         // value is left alone.
         if (this.contains(entry)) {
            ArrayBackedSortedMap.this.remove(entry.getKey());
            return true;
         }
         return false;
      }

      @Override
      public final int size() {
         return ArrayBackedSortedMap.this.size();
      }
   }

   /**
    * Array element whose equals and hashCode follow the Map.Entry rules, so it equals a TreeMap
    * entry with the same key and value; compareTo orders by key alone.
    */
   public final class ArrayEntry implements Map.Entry<K, V>, Comparable {

      public final K key;
      public V value;

      public ArrayEntry(K key, V value) {
         this.key = key;
         this.value = value;
      }

      @Override
      public final int compareTo(Object other) {
         ArrayEntry otherEntry = (ArrayEntry) other;
         return this.key.compareTo(otherEntry.key);
      }

      @Override
      public final boolean equals(Object other) {
         if (other != this) {
            if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) other;
               Object otherKey = entry.getKey();
               K entryKey = this.key;
               if (entryKey == null ? otherKey == null : entryKey.equals(otherKey)) {
                  V entryValue = this.value;
                  Object otherValue = entry.getValue();
                  if (entryValue == null ? otherValue == null : entryValue.equals(otherValue)) {
                     return true;
                  }
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public final K getKey() {
         return this.key;
      }

      @Override
      public final V getValue() {
         return this.value;
      }

      @Override
      public final int hashCode() {
         K entryKey = this.key;
         int keyHash = entryKey == null ? 0 : entryKey.hashCode();
         V entryValue = this.value;
         return keyHash ^ (entryValue != null ? entryValue.hashCode() : 0);
      }

      @Override
      public final V setValue(V newValue) {
         int flag = ArrayBackedSortedMap.DEFAULT_FLAG;
         // Checks the owning map, so an entry obtained before makeImmutable cannot be changed
         // afterwards.
         ArrayBackedSortedMap.this.checkMutable();
         V oldValue = this.value;
         this.value = newValue;
         return oldValue;
      }

      @Override
      public final String toString() {
         return this.key + "=" + this.value;
      }

      public ArrayEntry() {
         throw null;
      }
   }
}
