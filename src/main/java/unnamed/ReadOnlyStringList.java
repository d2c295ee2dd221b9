/*
 * Presents a BackingStringList as a read-only String list. Reads and size go straight to the
 * backing list, so later changes there show through. Every mutation throws
 * UnsupportedOperationException, either in addBytes or through AbstractList's default add, set and
 * remove. Iterators are wrapped in read-only iterator types.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
    public final BackingStringList backing;

    public ReadOnlyStringList(BackingStringList backing) {
        this.backing = backing;
    }

    @Override
    public final Object get(int i) {
        return (String) backing.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored element as is, skipping the String cast that get applies.
        return backing.elements.get(i);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(backing.elements);
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        // The list is already read-only, so it serves as its own unmodifiable view.
        return this;
    }

    @Override
    public final Iterator<String> iterator() {
        ReadOnlyStringIterator iterator = new ReadOnlyStringIterator();
        iterator.delegate = backing.iterator();
        return iterator;
    }

    @Override
    public final void addBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        ReadOnlyStringListIterator iterator = new ReadOnlyStringListIterator();
        iterator.delegate = backing.listIterator(i);
        return iterator;
    }

    @Override
    public final int size() {
        return backing.size();
    }
}
