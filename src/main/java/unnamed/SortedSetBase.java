/*
 * Abstract immutable navigable set ordered by a comparator, with subclasses supplying head, tail,
 * sub and descending views. ceiling, floor, higher and lower each build such a view and read the
 * first element of its forward or reverse iterator. The static of method sorts and de-duplicates
 * an array into an ArraySortedSet and backs both the Builder and deserialization, which goes
 * through SerializedForm instead of default field serialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class SortedSetBase<E> extends SortedSetShim<E> implements NavigableSet<E>, OrderedIterable<E> {
    public final transient Comparator<? super E> comparator;
    /**
     * Holds the reversed view once built; descendingSet links the two sets to each other.
     */
    public transient SortedSetBase<E> descendingCache;

    /**
     * Serial proxy holding just the comparator and the elements in order; readResolve rebuilds a
     * set from them.
     */
    public static final class SerializedForm<E> implements Serializable {
        public final Comparator<? super E> comparator;
        public final Object[] elements;

        public SerializedForm(Comparator<? super E> comparator, Object[] objArr) {
            this.comparator = comparator;
            this.elements = objArr;
        }

        public Object readResolve() {
            // Starts from a 4-slot buffer that is grown via jf8.b.a only when more than 4 elements
            // arrive.
            SizeChecks.checkNonNegative(4, "initialCapacity");
            Object[] objArr = new Object[4];
            Comparator<? super E> comparator = this.comparator;
            comparator.getClass();
            Object[] elements = this.elements;
            int length = elements.length;
            ElementChecks.requireNonNullElements(length, elements);
            if (4 < length) {
                objArr = Arrays.copyOf(objArr, jf8.b.a(4, length));
            }
            System.arraycopy(elements, 0, objArr, 0, length);
            // of then sorts and de-duplicates the buffer, so repeated elements in the stream
            // collapse.
            ArraySortedSet sortedSet = SortedSetBase.of(comparator, length, objArr);
            sortedSet.list.size();
            return sortedSet;
        }
    }

    public SortedSetBase(Comparator<? super E> comparator2) {
        this.comparator = comparator2;
    }

    /**
     * Sorts the first count entries of objArr in place, drops entries tied with the one kept
     * before them, and wraps the result; the caller's array is changed. Example, natural order,
     * count 5: [3,1,3,2,1] sorts to [1,1,2,3,3], compacts to [1,2,3], slots 3 and 4 are nulled,
     * and in an 8-slot array 3 < 4, so it is trimmed to length 3.
     */
    public static ArraySortedSet of(Comparator comparator, int count, Object... objArr) {
        // Zero elements skip all checks and give an empty set for this comparator.
        if (count == 0) {
            return emptyOf(comparator);
        }
        ElementChecks.requireNonNullElements(count, objArr);
        // Object sorting is stable and ties are judged by compare returning 0, not equals, so from
        // each group the comparator ties, the earliest input element is kept.
        Arrays.sort(objArr, 0, count, comparator);
        // Compact the sorted array, dropping elements equal to their predecessor
        int unique = 1;
        for (int i = 1; i < count; i++) {
            Object obj = objArr[i];
            if (comparator.compare(obj, objArr[unique - 1]) != 0) {
                objArr[unique] = obj;
                unique++;
            }
        }
        // Clears leftover slots so dropped elements are not referenced.
        Arrays.fill(objArr, unique, count, null);
        if (unique < objArr.length / 2) {
            objArr = Arrays.copyOf(objArr, unique);
        }
        return new ArraySortedSet<>(mf8.h(unique, objArr), comparator);
    }

    public static <E> ArraySortedSet<E> emptyOf(Comparator<? super E> comparator) {
        // The natural-order comparator shares a single empty instance; other comparators get a new
        // empty set wrapping PackedList.EMPTY.
        if (NaturalOrder.INSTANCE.equals(comparator)) {
            return (ArraySortedSet<E>) ArraySortedSet.EMPTY_NATURAL;
        }
        return new ArraySortedSet<>(PackedList.EMPTY, comparator);
    }

    /**
     * Rejects direct deserialization so a set can only be rebuilt through SerializedForm, which
     * re-sorts and de-duplicates the elements.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /**
     * Smallest element not below e, from the inclusive tail view: with {10, 20, 30}, ceiling(20)
     * is 20 and ceiling(35) is null.
     */
    @Override // java.util.NavigableSet
    public E ceiling(E e) {
        e.getClass();
        Iterator iterator = createTailSet(e, true).iterator();
        if (iterator.hasNext()) {
            return (E) iterator.next();
        }
        return null;
    }

    @Override // java.util.NavigableSet, java.util.SortedSet
    public final Comparator<? super E> comparator() {
        return this.comparator;
    }

    public abstract ArraySortedSet createDescendingSet();

    public abstract ArraySortedSet createHeadSet(Object e, boolean inclusive);

    public abstract SortedSetBase<E> createSubSet(E from, boolean fromInclusive, E to, boolean toInclusive);

    public abstract ArraySortedSet createTailSet(Object e, boolean inclusive);

    @Override // java.util.NavigableSet
    public abstract mf8.b descendingIterator();

    /**
     * Built once and cached in both directions, so descendingSet().descendingSet() returns this
     * same instance instead of a new view.
     */
    @Override // java.util.NavigableSet
    public final NavigableSet<E> descendingSet() {
        SortedSetBase<E> sortedSetBase = this.descendingCache;
        if (sortedSetBase != null) {
            return sortedSetBase;
        }
        ArraySortedSet createDescendingSet = createDescendingSet();
        this.descendingCache = createDescendingSet;
        createDescendingSet.descendingCache = this;
        return createDescendingSet;
    }

    @Override // java.util.SortedSet
    public E first() {
        return elementIterator().next();
    }

    /**
     * Walks the inclusive head view backwards, so its first element is the largest not above e;
     * with {10, 20, 30}, floor(25) is 20.
     */
    @Override // java.util.NavigableSet
    public E floor(E e) {
        e.getClass();
        ReadOnlyIterator iterator = createHeadSet(e, true).descendingIterator();
        if (iterator.hasNext()) {
            return (E) iterator.next();
        }
        return null;
    }

    @Override // java.util.NavigableSet, java.util.SortedSet
    public final SortedSet<E> headSet(E e) {
        e.getClass();
        return createHeadSet(e, false);
    }

    /**
     * Like ceiling with an exclusive tail view: with {10, 20, 30}, higher(20) is 30.
     */
    @Override // java.util.NavigableSet
    public E higher(E e) {
        e.getClass();
        Iterator iterator = createTailSet(e, false).iterator();
        if (iterator.hasNext()) {
            return (E) iterator.next();
        }
        return null;
    }

    @Override // java.util.Set, java.util.Collection, java.util.NavigableSet, java.lang.Iterable
    public Iterator<E> iterator() {
        return elementIterator();
    }

    @Override // java.util.SortedSet
    public E last() {
        return (E) descendingIterator().next();
    }

    /**
     * Exclusive head view read backwards: with {10, 20, 30}, lower(20) is 10 and lower(10) is
     * null.
     */
    @Override // java.util.NavigableSet
    public E lower(E e) {
        e.getClass();
        ReadOnlyIterator iterator = createHeadSet(e, false).descendingIterator();
        if (iterator.hasNext()) {
            return (E) iterator.next();
        }
        return null;
    }

    /**
     * The set is immutable, so removal through either poll method throws
     * UnsupportedOperationException.
     */
    @Override // java.util.NavigableSet
    @Deprecated
    public final E pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.NavigableSet
    @Deprecated
    public final E pollLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm<>(this.comparator, toArray(jf8.a));
    }

    @Override // java.util.NavigableSet
    public final NavigableSet<E> headSet(E e, boolean inclusive) {
        e.getClass();
        return createHeadSet(e, inclusive);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet<E> tailSet(E e, boolean inclusive) {
        e.getClass();
        return createTailSet(e, inclusive);
    }

    @Override // java.util.NavigableSet, java.util.SortedSet
    public final SortedSet<E> tailSet(E e) {
        e.getClass();
        return createTailSet(e, true);
    }

    /**
     * from must not compare above to, and equal bounds are accepted; otherwise
     * ArgumentChecks.fail() runs instead of building a view.
     */
    @Override // java.util.NavigableSet
    public final NavigableSet<E> subSet(E from, boolean fromInclusive, E to, boolean toInclusive) {
        from.getClass();
        to.getClass();
        if (this.comparator.compare(from, to) <= 0) {
            return createSubSet(from, fromInclusive, to, toInclusive);
        }
        ArgumentChecks.fail();
        return null;
    }

    @Override // java.util.NavigableSet, java.util.SortedSet
    public final SortedSet<E> subSet(E from, E to) {
        from.getClass();
        to.getClass();
        if (this.comparator.compare(from, to) <= 0) {
            return createSubSet(from, true, to, false);
        }
        ArgumentChecks.fail();
        return null;
    }

    public static final class Builder<E> extends ImmutableSetBase.Builder<E> {
        public final Comparator<? super E> comparator;

        public Builder(Comparator<? super E> comparator2) {
            this.comparator = comparator2;
        }

        @Override
        public final ImmutableSetBase build() {
            Object[] objArr = this.contents;
            ArraySortedSet sortedSet = SortedSetBase.of(this.comparator, this.count, objArr);
            // count is reset to the number of distinct elements, since of sorts and compacts them
            // to the front of the builder's own contents array.
            this.count = sortedSet.list.size();
            this.built = true;
            return sortedSet;
        }
    }
}
