/*
 * Sorted map that keeps its smallest keys, at most maxSize of them, in a sorted list of
 * SmallEntry, and keeps any larger keys in an overflow TreeMap. Lookups binary-search the list
 * before falling back to the map. An insert inside a full list pushes the list's largest entry
 * into the overflow. A removal from the list pulls the smallest overflow entry back, so every list
 * key stays below every overflow key. The entry set view walks the list and then the overflow in
 * ascending order, and after makeImmutable every mutator fails in checkMutable.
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

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
   public static final int defaultFlag;

   /**
    * Sorted ascending by key; it starts as an immutable empty list and is replaced by an ArrayList
    * on the first insert.
    */
   public List<SmallSortedMap<K, V>.SmallEntry> entryList;
   /**
    * Holds keys beyond the list; it is an empty immutable map until ensureSortedOverflow swaps in
    * a TreeMap.
    */
   public Map<K, V> overflow;
   public volatile SmallSortedMap<K, V>.EntrySet entrySetView;
   public boolean isImmutable;
   /**
    * Descending view of the overflow TreeMap, created together with it.
    */
   public Map<K, V> descendingOverflow;
   public final int maxSize;

   static {
      defaultFlag = 0;
   }

   public SmallSortedMap(int maxSize) {
      this.maxSize = maxSize;
      entryList = Collections.emptyList();

      overflow = Collections.emptyMap();
      descendingOverflow = Collections.emptyMap();
   }

   // Returns the index of the key in the sorted array, or -(insertion point + 1)
   public final int binarySearch(K key) {
      int size = entryList.size();
      int high = size - 1;
      // The last key is compared first, so a key larger than every list key costs one comparison;
      // for example, keys [2,5,9] and key 12 return -(3+1) = -4.
      if (high >= 0) {
         int cmp = key.compareTo(entryList.get(high).key);
         if (cmp > 0) {
            return -(size + 1);
         }

         if (cmp == 0) {
            return high;
         }
      }

      int low = 0;

      while (low <= high) {
         int mid = (low + high) / 2;
         int cmp = key.compareTo(entryList.get(mid).key);
         if (cmp < 0) {
            high = mid - 1;
         } else {
            if (cmp <= 0) {
               return mid;
            }

            low = mid + 1;
         }
      }

      // low is the insertion point; for example, keys [2,5,9] and key 6 end with low 2 and return
      // -3.
      return -(low + 1);
   }

   public final void checkMutable() {
      if (!isImmutable) {
         return;
      } else {
         ErrorUtils.unsupportedOperation();
      }
   }

   @Override
   public final void clear() {
      checkMutable();
      // Skips clearing when a collection is already empty, which leaves the initial empty
      // collections untouched.
      if (!entryList.isEmpty()) {
         entryList.clear();
      }

      if (!overflow.isEmpty()) {
         overflow.clear();
      }
   }

   @Override
   public final boolean containsKey(Object o) {
      // Keys must be Comparable; a key of any other type throws ClassCastException here.
      Comparable key = (Comparable)o;
      return binarySearch((K)key) >= 0 || overflow.containsKey(key);
   }

   public final Map.Entry<K, V> entryAt(int index) {
      return entryList.get(index);
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      if (entrySetView == null) {
         entrySetView = new EntrySet();
      }

      return entrySetView;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SmallSortedMap)) {
         return super.equals(o);
      } else {
         SmallSortedMap other = (SmallSortedMap)o;
         int size = size();
         if (size != other.size()) {
            return false;
         } else {
            // When both maps split their entries the same way, entries are compared position by
            // position and the overflow maps only if present; otherwise the entry views are
            // compared as sets.
            int arraySize = entryList.size();
            if (arraySize != other.entryList.size()) {
               Set<Map.Entry<K, V>> mine = entrySet();
               Set theirs = other.entrySet();
               return ((AbstractSet)mine).equals(theirs);
            } else {
               for (int i = 0; i < arraySize; ++i) {
                  if (!entryAt(i).equals(other.entryAt(i))) {
                     return false;
                  }
               }

               if (arraySize != size) {
                  return overflow.equals(other.overflow);
               } else {
                  return true;
               }
            }
         }
      }
   }

   public final Iterable<Map.Entry<K, V>> entriesIterable() {
      // Returns a shared empty iterable instead of the overflow entry set when there is no
      // overflow.
      return overflow.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterators.EMPTY_ITERABLE : overflow.entrySet();
   }

   public final SortedMap<K, V> ensureSortedOverflow() {
      checkMutable();
      // Swaps in a TreeMap only while the overflow is empty and not yet a TreeMap, so no entries
      // are lost; once it holds entries it is already a TreeMap, which keeps the cast below valid.
      if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
         TreeMap<K, V> sorted = new TreeMap<>();
         overflow = sorted;
         descendingOverflow = sorted.descendingMap();
      }

      return (SortedMap<K, V>)overflow;
   }

   @Override
   public final V get(Object o) {
      Comparable key = (Comparable)o;
      int index = binarySearch((K)key);
      // A key found in the list is read from its SmallEntry; otherwise the overflow answers,
      // returning null for an absent key.
      return index >= 0 ? entryList.get(index).value : overflow.get(key);
   }

   public void makeImmutable() {
      if (!isImmutable) {
         // Only the maps are wrapped; the list stays as it is and is guarded by checkMutable in
         // every mutator.
         overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
         descendingOverflow = descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflow);
         isImmutable = true;
      }
   }

   @Override
   public final int hashCode() {
      int arraySize = entryList.size();
      int hash = 0;

      // Sums the entry hashes as the Map contract requires, so the result matches any equal Map's
      // hash.
      for (int i = 0; i < arraySize; ++i) {
         hash += entryList.get(i).hashCode();
      }

      if (overflow.size() > 0) {
         hash += overflow.hashCode();
      }

      return hash;
   }

   @Override
   public final V put(K key, V value) {
      checkMutable();
      int index = binarySearch(key);
      if (index >= 0) {
         // An existing key keeps its position; only its value is replaced, and the old value is
         // returned.
         return entryList.get(index).setValue(value);
      } else {
         checkMutable();
         // The first insert replaces the immutable empty list with an ArrayList sized for maxSize.
         if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<>(maxSize);
         }

         index = -(index + 1);
         // An insertion point at or past maxSize means the key exceeds every key of a full list,
         // so it goes to the overflow; for example, maxSize 2, keys [3,8] and key 10 give point 2.
         if (index >= maxSize) {
            return ensureSortedOverflow().put(key, value);
         } else {
            // A full array pushes its last entry into the overflow map
            if (entryList.size() == maxSize) {
               SmallEntry srcVal = entryList
                   .remove(maxSize - 1);
               ensureSortedOverflow().put(srcVal.key, srcVal.value);
            }

            // Example: with maxSize 2 and keys [3,8], putting 5 first moves 8 to the overflow,
            // then the list becomes [3,5]; null is returned because the key was new.
            entryList.add(index, new SmallEntry(key, value));
            return (V)null;
         }
      }
   }

   public final V removeAt(int index) {
      checkMutable();
      V removed = entryList.remove(index).value;
      // The freed list slot is refilled with the smallest overflow entry, which is appended at the
      // end because it exceeds every list key.
      if (!overflow.isEmpty()) {
         Iterator<Map.Entry<K, V>> iterator = ensureSortedOverflow().entrySet().iterator();
         Map.Entry entry = iterator.next();
         entryList.add(new SmallEntry((K)entry.getKey(), (V)entry.getValue()));
         iterator.remove();
      }

      return removed;
   }

   @Override
   public final V remove(Object o) {
      checkMutable();
      Comparable key = (Comparable)o;
      int index = binarySearch((K)key);
      // An absent key returns null without touching an empty overflow map.
      return index >= 0 ? removeAt(index) : (overflow.isEmpty() ? null : overflow.remove(key));
   }

   @Override
   public final int size() {
      int arraySize = entryList.size();
      return arraySize + overflow.size();
   }

   public final class FullIterator implements Iterator {
      /**
       * Index of the last returned entry; values at or beyond entryList.size() refer to the
       * overflow iterator.
       */
      public int position = -1;
      public boolean canRemove;
      public Iterator<Map.Entry<K, V>> overflowIterator;

      public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
         if (overflowIterator == null) {
            overflowIterator = SmallSortedMap.this.overflow.entrySet().iterator();
         }

         return overflowIterator;
      }

      @Override
      public final boolean hasNext() {
         int next = position + 1;
         SmallSortedMap<K, V> map = SmallSortedMap.this;
         return next < map.entryList.size() || !map.overflow.isEmpty() && getOverflowIterator().hasNext();
      }

      @Override
      public final void remove() {
         if (canRemove) {
            canRemove = false;
            int flag = SmallSortedMap.defaultFlag;
            SmallSortedMap.this.checkMutable();
            if (position < SmallSortedMap.this.entryList.size()) {
               // Stepping position back makes the next call return the entry that shifted into
               // this slot, including one pulled up from the overflow.
               SmallSortedMap.this.removeAt(position--);
               return;
            }
            getOverflowIterator().remove();
            return;
         }
         StateChecks.fail("remove() was called before next()");
      }

      @Override
      public final Object next() {
         canRemove = true;
         int next = ++position;
         SmallSortedMap<K, V> map = SmallSortedMap.this;
         if (next < map.entryList.size()) {
            return (Map.Entry)map.entryList.get(position);
         } else {
            return (Map.Entry)getOverflowIterator().next();
         }
      }
   }

   public class EntrySet extends AbstractSet {
      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
         return new FullIterator();
      }

      @Override
      public final int size() {
         return SmallSortedMap.this.size();
      }

      @Override
      public final boolean contains(Object o) {
         Map.Entry entry = (Map.Entry)o;
         V current = SmallSortedMap.this.get(entry.getKey());
         Object value = entry.getValue();
         // Matches only when the key maps to an equal value; a null value also matches an absent
         // key, because get returns null.
         return current == value || current != null && current.equals(value);
      }

      @Override
      public final boolean add(Object o) {
         Map.Entry entry = (Map.Entry)o;
         // Returns false when the key already maps to an equal value; a different value replaces
         // the mapping through put.
         if (!contains(entry)) {
            Comparable key = (Comparable)entry.getKey();
            Object value = entry.getValue();
            SmallSortedMap.this.put((K)key, (V)value);
            return true;
         } else {
            return false;
         }
      }

      @Override
      public final boolean remove(Object o) {
         Map.Entry entry = (Map.Entry)o;
         if (contains(entry)) {
            SmallSortedMap.this.remove(entry.getKey());
            return true;
         } else {
            return false;
         }
      }

      @Override
      public final void clear() {
         SmallSortedMap.this.clear();
      }
   }

   public static final class EmptyIterators {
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
            return EMPTY_ITERATOR;
         }
      };
   }

   /**
    * Mutable list entry ordered by key; setValue writes through to the map and is blocked once the
    * map is immutable.
    */
   public final class SmallEntry implements Map.Entry<K, V>, Comparable {
      public final K key;
      public V value;

      public SmallEntry(K key, V value) {
         this.key = key;
         this.value = value;
      }

      @Override
      public final K getKey() {
         return key;
      }

      @Override
      public final V getValue() {
         return value;
      }

      @Override
      public final int hashCode() {
         Object current = key;
         // XOR of the key and value hashes follows the Map.Entry hash contract, so these entries
         // mix with other entry types in sets.
         int keyHash = current == null ? 0 : current.hashCode();

         current = value;
         int valueHash = current == null ? 0 : current.hashCode();
         return keyHash ^ valueHash;
      }

      @Override
      public final V setValue(V newValue) {
         int flag = SmallSortedMap.defaultFlag;
         SmallSortedMap.this.checkMutable();
         V previous = value;
         value = newValue;
         return previous;
      }

      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            Object mine = key;
            Object theirs = entry.getKey();
            if (mine == null ? theirs == null : mine.equals(theirs)) {
               mine = value;
               theirs = entry.getValue();
               return mine == null ? theirs == null : mine.equals(theirs);
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      @Override
      public final String toString() {
         return key + "=" + value;
      }

      @Override
      public final int compareTo(Object o) {
         SmallEntry other = (SmallEntry)o;
         return key.compareTo(other.key);
      }

      public SmallEntry() {
         throw null;
      }
   }
}
