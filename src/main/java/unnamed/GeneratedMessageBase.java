/*
 * Base for generated protocol messages. It offers addAllChecked, which appends many values to a
 * repeated field's list without letting nulls in. Both size methods throw
 * UnsupportedOperationException here, so any message type that needs them must override them.
 * memoizedHashCode starts at 0.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class GeneratedMessageBase<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType extends GeneratedMessageBase.Builder<MessageType, BuilderType>>
implements SerializableMessage {
    protected int memoizedHashCode = 0;

    /**
     * Appends all of the elements or none of them. At the first null, it removes everything this
     * call added and reports the null's index counted from the list's starting size. Example: a
     * list of 2 items given [a, null] adds a at index 2, then finds null at relative index 1. It
     * reports "Element at index 1 is null." and shrinks the list back to 2 items.
     */
    public static <T> void addAllChecked(Iterable<T> iterable, List<? super T> list) {
        Charset charset = ProtoCharsets.UTF_8;
        iterable.getClass();
        // A RawList source is read through its underlying elements, and the target is cast to
        // RawList too. ValueList elements go through setSource; all other elements are added as
        // Strings.
        if (iterable instanceof RawList) {
            List underlyingElements = ((RawList)iterable).getUnderlyingElements();
            RawList rawList = (RawList)list;
            int size = list.size();
            for (Object element : underlyingElements) {
                if (element == null) {
                    String message = "Element at index " + (rawList.size() - size) + " is null.";
                    // Removal runs from the end back down to the starting size, so each remove
                    // takes the current last index.
                    for (int i = rawList.size() - 1; i >= size; --i) {
                        rawList.remove(i);
                    }
                    NullPointerFailures.report(message);
                    return;
                }
                if (element instanceof ValueList) {
                    rawList.setSource((ValueList)element);
                    continue;
                }
                rawList.add((String)element);
            }
        } else {
            if (iterable instanceof PrimitiveNonBoxingCollection) {
                // PrimitiveNonBoxingCollection iterables are added in one step with no per-element null check.
                list.addAll((Collection)iterable);
                return;
            }
            // Pre-sizing the ArrayList avoids repeated growth while adding; this happens only when
            // the source is a Collection that can report its size.
            if (list instanceof ArrayList && iterable instanceof Collection) {
                ArrayList<? super T> arrayList = (ArrayList)list;
                int size = list.size();
                arrayList.ensureCapacity(((Collection)iterable).size() + size);
            }
            int size = list.size();
            for (T element : iterable) {
                if (element == null) {
                    String message = "Element at index " + (list.size() - size) + " is null.";
                    for (int i = list.size() - 1; i >= size; --i) {
                        list.remove(i);
                    }
                    NullPointerFailures.report(message);
                    return;
                }
                list.add(element);
            }
        }
    }

    public int getSerializedSize() {
        throw new UnsupportedOperationException();
    }

    public void setMemoizedSerializedSize(int n) {
        throw new UnsupportedOperationException();
    }

    public static abstract class Builder<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>>
    implements SerializableMessageBuilder,
    Cloneable {
    }

}
