/*
 * A raw List of strings that can also expose its backing elements, an unmodifiable view, per-index
 * byte sequences and element appends.
 */
package unnamed;

import java.util.List;

public interface ByteStringList extends List {
    List<?> getUnderlyingElements();

    UnmodifiableStringList getUnmodifiableView();

    ByteSequence getByteString(int i);

    void addElement(ListElement element);
}
