/*
 * Reads, widens, merges and freezes list-valued fields of message objects, each field addressed by
 * a raw offset through FieldAccessors. Two strategies are shared as static instances. One handles
 * general lists and swaps empty or read-only lists for writable copies; the other handles only
 * ProtobufList and relies on its modifiable flag. Each operation reads the field, may build a
 * replacement and writes that back with putObject, so callers must use the returned list or read
 * the field again rather than keep an older reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAccessor {
    public static final ArrayListAccessor arrayAccessor = new ArrayListAccessor();
    public static final ProtoListAccessor  protoAccessor = new ProtoListAccessor();

    /**
     * Returns a writable list for the field at the offset, storing a replacement there first when
     * one is needed.
     */
    public abstract <L> List<L> mutableListAt(Object msg, long offset);

    /**
     * Combines the list at the same offset in otherMsg into msg's field.
     */
    public abstract <L> void mergeList(Object msg, Object otherMsg, long offset);

    /**
     * Leaves msg's list at the offset read-only, either by freezing it or by storing a read-only
     * replacement.
     */
    public abstract void makeImmutable2(Object msg, long offset);

    public static final class ArrayListAccessor extends ListAccessor {
        /**
         * Class of the JDK's unmodifiable wrapper for a random-access list. isAssignableFrom
         * matches only this class and its subclasses.
         */
        public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        @Override
        public final <L> List<L> mutableListAt(Object proto, long offset) {
            // Reserves room for 10 more elements whenever a new list must be made.
            return mutableListAt(proto, 10, offset);
        }

        // Replaces the stored list with a writable one that has room for size more elements.
        public static List mutableListAt(Object msg, int size, long offset) {
            List current = (List) FieldAccessors.accessor.getObject(msg, offset);
            // An empty stored list is always replaced, even when it is writable, by a new list of
            // the matching kind with capacity size.
            if (current.isEmpty()) {
                List result;
                if (current instanceof ReadOnlyList2) {
                    result = new StringArrayList(size);
                } else if (current instanceof RandomAccessMarker && current instanceof ProtoInternal.ProtobufList) {
                    result = ((ProtoInternal.ProtobufList)current).mutableCopyWithCapacity(size);
                } else {
                    result = new ArrayList(size);
                }
                FieldAccessors.putObject(msg, offset, result);
                return result;
            } else {
                List result;
                // A non-empty wrapped list is copied into a new list sized for its contents plus
                // size. For example, 4 elements with size 10 give capacity 14.
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                    result = new ArrayList(current.size() + size);
                    result.addAll(current);
                    FieldAccessors.putObject(msg, offset, result);
                    return result;
                } else if (current instanceof ReadOnlyStringList) {
                    // The capacity comes from the size of the backing list, and the new list
                    // receives its contents.
                    result = new StringArrayList(((ReadOnlyStringList)current).backing.size() + size);
                    result.addAll((ReadOnlyStringList)current);
                    FieldAccessors.putObject(msg, offset, result);
                    return result;
                } else if (current instanceof RandomAccessMarker && current instanceof ProtoInternal.ProtobufList && !((ProtoInternal.ProtobufList)current).isModifiable()) {
                    result = ((ProtoInternal.ProtobufList)current).mutableCopyWithCapacity(current.size() + size);
                    FieldAccessors.putObject(msg, offset, result);
                    return result;
                } else {
                    // A list that is already writable is returned as is, with no extra room
                    // reserved.
                    return current;
                }
            }
        }

        @Override
        public final <E> void mergeList(Object msg, Object otherMsg, long offset) {
            List<E> other = (List)FieldAccessors.accessor.getObject(otherMsg, offset);
            // Makes msg's list writable, with room for other's elements, before either size is
            // read.
            List<E> mine = mutableListAt(msg, other.size(), offset);
            int size1 = mine.size();
            int size2 = other.size();
            // Elements are appended only when both lists are non-empty. When msg's list is empty,
            // other's list object itself is stored, so both messages then hold the same list.
            if (size1 > 0 && size2 > 0) {
                mine.addAll(other);
            }
            List<E> merged = size1 > 0 ? mine : other;

            FieldAccessors.putObject(msg, offset, merged);
        }

        @Override
        public final void makeImmutable2(Object msg, long offset) {
            List<?> current = (List)FieldAccessors.accessor.getObject(msg, offset);
            List<?> replacement;
            // A ReadOnlyList2 is replaced by its unmodifiable view.
            if (current instanceof ReadOnlyList2) {
                replacement = ((ReadOnlyList2)current).getUnmodifiableView();
            } else {
                // A list already wrapped as unmodifiable is left untouched.
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                    return;
                }

                // A ProtobufList is frozen in place, so the field keeps the same object.
                if (current instanceof RandomAccessMarker && current instanceof ProtoInternal.ProtobufList) {
                    ProtoInternal.ProtobufList<?> list = (ProtoInternal.ProtobufList)current;
                    if (list.isModifiable()) {
                        list.makeImmutable();
                    }

                    return;
                }

                // Any other list is wrapped in a read-only view backed by the same list.
                replacement = Collections.unmodifiableList(current);
            }

            FieldAccessors.putObject(msg, offset, replacement);
        }
    }

    public static final class ProtoListAccessor extends ListAccessor {

        @Override
        public final <E> List<E> mutableListAt(Object msg, long offset) {
            ProtoInternal.ProtobufList<E> list = (ProtoInternal.ProtobufList<E>) FieldAccessors.accessor.getObject(msg, offset);
            // A list that is already modifiable is returned without copying.
            if (!list.isModifiable()) {
                int size1 = list.size();
                // Capacity is twice the current size, or 10 for an empty list; for example, 6
                // elements give capacity 12.
                int size2 = size1 == 0 ? 10 : size1 * 2;
                list = list.mutableCopyWithCapacity(size2);
                FieldAccessors.putObject(msg, offset, list);
            }

            return list;
        }

        @Override
        public final <E> void mergeList(Object msg, Object otherMsg, long offset) {
            ProtoInternal.ProtobufList<E> mine = (ProtoInternal.ProtobufList)FieldAccessors.accessor.getObject(msg, offset);
            ProtoInternal.ProtobufList<E> other = (ProtoInternal.ProtobufList)FieldAccessors.accessor.getObject(otherMsg, offset);
            int size1 = mine.size();
            int size2 = other.size();
            if (size1 > 0 && size2 > 0) {
                // A frozen list is copied with exactly enough room for both lists before
                // appending; a modifiable one is extended in place.
                if (!mine.isModifiable()) {
                    mine = mine.mutableCopyWithCapacity(size1 + size2);
                }

                mine.addAll(other);
            }

            // As in the general accessor, an empty own list is replaced by other's list object
            // itself.
            ProtoInternal.ProtobufList<E> merged = size1 > 0 ? mine : other;
            FieldAccessors.putObject(msg, offset, merged);
        }

        /**
         * Freezes the stored list unconditionally; the field is never replaced.
         */
        @Override
        public final void makeImmutable2(Object msg, long offset) {
            ((ProtoInternal.ProtobufList)FieldAccessors.accessor.getObject(msg, offset)).makeImmutable();
        }
    }
}
