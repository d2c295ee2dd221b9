/*
 * Wraps a String ListIterator for read-only use: navigation and index calls go to delegate, which
 * must be assigned first, and add, set and remove always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public ListIterator<String> delegate;

    @Override
    public final void add(Object object) {
        // The cast runs before the throw, so a non-String argument gets ClassCastException instead
        // of UnsupportedOperationException; set behaves the same way.
        String str = (String) object;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        String str = (String) object;
        throw new UnsupportedOperationException();
    }
}
