/*
 * Serves as the base for read-only collections. Every add, remove and clear method throws, and
 * iteration goes through the subclass's unmodifiableIterator. toArray copies either from a range
 * of a backing array the subclass exposes or by walking that iterator; internalArrayStart and
 * internalArrayEnd are only consulted when internalArray is non-null. ArrayBuilder keeps elements
 * in a growable array, using Builder's growth rule, and a forceCopy flag makes its next capacity
 * check clone the array. Serialization writes an ImmutableList.SerializedForm holding the elements
 * in place of the collection itself.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * A read-only collection: every mutating method throws {@link UnsupportedOperationException}.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    public abstract boolean isPartialView();

    /**
     * Writes elements in iteration order from dst[0] and returns how many were written. dst must
     * have at least size() slots, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyIntoArray(Object[] dst) {
        Iterator iterator = unmodifiableIterator();
        int count = 0;
        while (iterator.hasNext()) {
            dst[count] = iterator.next();
            count++;
        }
        return count;
    }

    public abstract ReadOnlyIterator<E> unmodifiableIterator();

    @Override
    public abstract boolean contains(Object object);

    /** Empty array used as the argument of {@link #toArray(Object[])}. */
    public static final Object[] EMPTY_ARRAY = {};

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final Object[] toArray() {
        // The zero-length argument makes toArray allocate an exact-size array. For an empty
        // collection, the shared EMPTY_ARRAY itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        int size = size();
        // For a target that is too small, the code copies straight from the backing range when one
        // exists, typed as the target's array class. Otherwise it allocates a new array of the
        // same component type with exactly size() slots.
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), (Class<? extends T[]>) other.getClass());
            }
            other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyIntoArray(other);
        return other;
    }

    /**
     * Returns the backing array, or {@code null} when there is none.
     */
    public Object[] internalArray() {
        return null;
    }

    /**
     * Index in {@link #internalArray()} at which this collection's contents begin.
     */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * Index in {@link #internalArray()} at which this collection's contents end.
     */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Abstract base class for builders of {@link ImmutableCollection} types.
     */
    public abstract static class Builder<E> {
        /**
         * Grows by about half plus one; for example, old capacity 4 gives 4 + 2 + 1 = 7. If that
         * still falls short, it jumps to the next power of two at or above minCapacity; for
         * example, a minimum of 20 gives highestOneBit(19) << 1 = 32. A negative minimum means the
         * caller's size sum wrapped, and the method logs and returns 0.
         */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                // overflow
                Logger5.error("cannot store more than MAX_VALUE elements");
                return 0;
            }
            // careful of overflow!
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity =
                        Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // With oldCapacity near Integer.MAX_VALUE the sum wraps negative, and such a value is
            // clamped to MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }

    /**
     * An {@link ImmutableCollection.Builder} that checks for nulls and copies the input array if
     * necessary.
     */
    public abstract static class ArrayBuilder<E> extends Builder<E> {
        /**
         * Only the first size slots of contents hold elements.
         */
        public Object[] contents;
        public int size;
        /**
         * When set, the next ensureCapacity clones contents even if it is already large enough,
         * then clears the flag.
         */
        public boolean forceCopy;

        public ArrayBuilder() {
            ArgumentChecks.checkNonnegative(4, "initialCapacity");
            this.contents = new Object[4];
            this.size = 0;
        }

        /**
         * The null check runs before any storage change. The elements are then appended at index
         * size. For example, size 3 plus 2 elements needs capacity 5, so a length-4 array grows to
         * 7.
         */
        public final void addAll(Object... elements) {
            int i = elements.length;
            ArrayChecks.checkElementsNotNull(i, elements);
            ensureCapacity(size + i);
            System.arraycopy(elements, 0, contents, size, i);
            size += i;
        }

        public final void ensureCapacity(int minCapacity) {
            if (contents.length < minCapacity) {
                contents = Arrays.copyOf(contents, expandedCapacity(contents.length, minCapacity));
                // Growing always produces a fresh array, so a pending forced copy is no longer
                // needed.
                forceCopy = false;
            } else if (forceCopy) {
                contents = (Object[]) contents.clone();
                forceCopy = false;
            }
        }
    }

    /**
     * Java serialization writes the SerializedForm of the element array instead of this object.
     */
    public Object writeReplace() {
        return new ImmutableList.SerializedForm(toArray());
    }
}
