/*
 * Wraps a String iterator, passing hasNext and next through and rejecting remove with
 * UnsupportedOperationException; delegate must be assigned before first use.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyStringIterator implements Iterator {
    public Iterator<String> delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
