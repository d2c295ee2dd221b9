/*
 * Read-only String iterator that forwards hasNext and next to delegate, which must be set before
 * use, and rejects remove.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements Iterator<String> {
    public Iterator<String> delegate;

    public IteratorWrapper() {
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public String next() {
        return (String) this.delegate.next();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
