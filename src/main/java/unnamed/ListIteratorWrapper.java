/*
 * Read-only String list iterator that forwards movement and index queries to delegate, and throws
 * UnsupportedOperationException from remove, set and add. The delegate field starts out null and
 * must be assigned before any method is called, as UnmodifiableLazyStringList.listIterator does.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorWrapper implements ListIterator<String> {
    public ListIterator<String> delegate;

    public ListIteratorWrapper() {
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public String next() {
        return (String) this.delegate.next();
    }

    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    public String previous() {
        return (String) this.delegate.previous();
    }

    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(String o) {
        throw new UnsupportedOperationException();
    }

    public void add(String o) {
        throw new UnsupportedOperationException();
    }
}
