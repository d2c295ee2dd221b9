/*
 * Read-only list view over a LazyStringSource. Reads, size and byte-string access go to the
 * source, while iterators are wrapped so they cannot modify it. addElement throws, and
 * AbstractList's inherited add, set and remove throw UnsupportedOperationException by default.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList
        implements RandomAccess, LazyStringList {
    public final LazyStringSource delegate;

    public UnmodifiableLazyStringList(LazyStringSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return (String) delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        IteratorWrapper result = new IteratorWrapper();
        // The wrapper's delegate is assigned right after construction, since the wrapper has no
        // constructor argument for it.
        result.delegate = delegate.iterator();

        return result;
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        ListIteratorWrapper wrapper = new ListIteratorWrapper();
        wrapper.delegate = delegate.listIterator(index);

        return wrapper;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void addElement(StringElement element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UnknownFieldSet getByteString(int index) {
        return delegate.getByteString(index);
    }

    @Override
    public List<?> getUnderlyingElements() {
        // Returns an unmodifiable view of the source's elements, so later changes to the source
        // still show through it.
        return Collections.unmodifiableList(delegate.elements);
    }

    @Override
    public UnmodifiableLazyStringList getUnmodifiableView() {
        // The list is already unmodifiable, so it is returned as its own view.
        return this;
    }
}
