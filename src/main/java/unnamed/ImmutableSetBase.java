package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Base of an immutable hash set. construct() removes duplicates with an open-addressed table of
 * power-of-two size, keeping first-occurrence order. It then returns the shared empty set, a
 * SingletonSet or a RegularSet. Serialization swaps in a plain element array that is rebuilt
 * through the same factory, and asList() builds a list view on first use and caches it.
 */
public abstract class ImmutableSetBase<E> extends BaseImmutableCollection<E> implements Set<E> {
    /**
     * Transient, so the cached list view is rebuilt on demand after deserialization.
     */
    public transient BaseImmutableList<E> asListCache;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two RegularSets with different cached-style hash codes cannot be equal, so this rejects
        // them without comparing elements.
        if ((o instanceof ImmutableSetBase) && (this instanceof RegularSet)
                && (o instanceof RegularSet) && hashCode() != o.hashCode()) {
            return false;
        }
        if (this != o) {
            if (o instanceof Set) {
                Set set = (Set) o;
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            return false;
        }
        return true;
    }

    public BaseImmutableList<E> asList() {
        BaseImmutableList<E> asList = asListCache;
        if (asList == null) {
            asList = createAsList();
            asListCache = asList;
        }
        return asList;
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<E> iterator = iterator();
        while (iterator.hasNext()) {
            E obj = iterator.next();
            // The sum wraps on overflow and ignores order, matching the Set contract: {a, b} and
            // {b, a} hash the same.
            h = ~~(h + (obj != null ? obj.hashCode() : 0));
        }
        return h;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public BaseImmutableList<E> createAsList() {
        // Copies the elements in iteration order, so the list view and the set iterate the same
        // way.
        Object[] array = toArray(BaseImmutableCollection.EMPTY_ARRAY);
        return BaseImmutableList.fromArray(array.length, array);
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(toArray(BaseImmutableCollection.EMPTY_ARRAY));
    }

    // Read before building a set so that this class is initialized first
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public static final class SerializedForm implements Serializable {
        public final Object[] elements;

        public SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object readResolve() {
            int marker = ImmutableSetBase.INIT_MARKER;
            int length = this.elements.length;
            // Rebuilds the smallest fitting form: the empty set, a singleton, or a fresh table
            // built from a cloned array, which leaves the stored array untouched.
            if (length == 0) {
                return RegularSet.EMPTY;
            }
            if (length != 1) {
                return ImmutableSetBase.construct(this.elements.length, (Object[]) this.elements.clone());
            }
            return new SingletonSet<>(this.elements[0]);
        }
    }

    /**
     * Builds a set from the first n entries of elements, compacting the unique ones to the front
     * of the array in first-seen order. Nulls throw with their index. Example: [a, b, a] gives
     * unique [a, b], slots beyond cleared, and a two-element RegularSet.
     */
    public static <E> ImmutableSetBase<E> construct(int n, Object... elements) {
        Object[] trimmed;
        if (n != 0) {
            if (n == 1) {
                Object only = elements[0];
                Objects.requireNonNull(only);
                return new SingletonSet<>(only);
            }
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashSum = 0;
            int uniqueCount = 0;
            for (int index = 0; index < n; index++) {
                Object element = elements[index];
                if (element == null) {
                    throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
                }
                int hashCode = element.hashCode();
                int probe = HashMixer.mix(hashCode);
                while (true) {
                    // Linear probing: collisions step to the next slot, and the mask wraps the
                    // index within the table.
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        elements[uniqueCount] = element;
                        table[slot] = element;
                        // Only unique elements add to the hash sum, so it equals hashCode() of the
                        // result.
                        hashSum += hashCode;
                        uniqueCount++;
                        break;
                    } else if (existing.equals(element)) {
                        break;
                    } else {
                        probe++;
                    }
                }
            }
            Arrays.fill(elements, uniqueCount, n, null);
            if (uniqueCount == 1) {
                Object only = elements[0];
                Objects.requireNonNull(only);
                return new SingletonSet<>(only);
            }
            // Heavy duplication can leave the table oversized; rebuilding with the unique count
            // yields a table at most half as large.
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return construct(uniqueCount, elements);
            }
            int length = elements.length;
            // The array is trimmed when less than three quarters of it is used, such as 5 unique
            // in a length-8 array, because 5 < 4 + 2.
            if (uniqueCount < (length >> 1) + (length >> 2)) {
                trimmed = Arrays.copyOf(elements, uniqueCount);
            } else {
                trimmed = elements;
            }
            return new RegularSet<>(trimmed, hashSum, table, mask, uniqueCount);
        }
        return (ImmutableSetBase<E>) RegularSet.EMPTY;
    }

    /**
     * Returns the smallest power of two, at least twice the highest bit of size minus one, whose
     * 0.7 fraction holds size. Sizes 5 give 8 (5.6 ≥ 5) and 6 give 16 (5.6 < 6). Sizes at or above
     * the bound but under 2^30 get 2^30; larger sizes fail.
     */
    public static int chooseTableSize(int size) {
        int max = Math.max(size, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (highestOneBit * 0.7d < max) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        boolean fits = true;
        if (max >= 1073741824) {
            fits = false;
        }
        if (fits) {
            return 1073741824;
        }
        Checks.fail("collection too large");
        return 0;
    }

    public static class Builder<E> extends BaseImmutableCollection.ImmutableCollectionBuilder<E> {
        /**
         * Builds from the collected contents; 0 and 1 elements skip hashing and return the shared
         * empty set or a singleton.
         */
        public ImmutableSetBase<E> build() {
            ImmutableSetBase<E> immutableSetBase;
            int size = this.size;
            if (size != 0) {
                Object[] contents = this.contents;
                if (size != 1) {
                    immutableSetBase = ImmutableSetBase.construct(size, contents);
                    // construct() compacts the contents array in place, so size and forceCopy are
                    // updated to match it.
                    this.size = immutableSetBase.size();
                    this.forceCopy = true;
                } else {
                    Object obj = contents[0];
                    Objects.requireNonNull(obj);
                    int marker = ImmutableSetBase.INIT_MARKER;
                    immutableSetBase = new SingletonSet<>(obj);
                }
            } else {
                int marker = ImmutableSetBase.INIT_MARKER;
                immutableSetBase = (ImmutableSetBase<E>) RegularSet.EMPTY;
            }
            return immutableSetBase;
        }
    }
}
