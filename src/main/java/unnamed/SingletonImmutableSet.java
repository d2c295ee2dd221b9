/*
 * An immutable set that always holds exactly one non-null element; size, contains, hashCode and
 * toString all derive from that element alone.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSetBase<E> {
    public final transient E element;

    public SingletonImmutableSet(E obj) {
        // getClass throws NullPointerException for a null argument at construction, so the other
        // methods call the element without a null check.
        obj.getClass();
        element = obj;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + element.toString() + ']';
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership uses the stored element's equals with the argument, so the result follows
        // that element's equals.
        return element.equals(obj);
    }

    @Override
    public final ReadOnlyIterator<E> unmodifiableIterator() {
        return (ReadOnlyIterator<E>) new SingletonIterator(element);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Writes only slot 0 and reports one element copied, so the caller must supply an array of
        // length at least 1.
        objArr[0] = element;
        return 1;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }
}
