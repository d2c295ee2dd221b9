/*
 * Insertion-ordered map kept as a doubly linked list of immutable entries, with lookup by key that
 * scans the list. putIfAbsent appends at the tail and never replaces a value. remove unlinks a
 * node only after telling every live iterator, so iterators can move their cursors and keep going
 * while entries are removed. Iterators from iterator() are registered in a weak map, so ones that
 * are no longer referenced drop out of notification on their own. equals compares entries in
 * order, while hashCode sums entry hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterationSafeMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Tail of the list; it is null exactly when mStart is null, which holds after the first insert
     * and after the last node is removed.
     */
    public Node<K, V> mEnd;
    /**
     * Keys are the live iterators that get removal notices. The Boolean values are never read, and
     * the weak keys let unreferenced iterators be collected.
     */
    public final WeakHashMap<RemovalObserver<K, V>, Boolean> mIterators = new WeakHashMap<>();
    public Node<K, V> mStart;
    /**
     * Count of linked nodes. It is raised in putIfAbsent only for a new key and lowered in remove
     * only when the key was found.
     */
    public int mSize = 0;

    /**
     * Entry node whose key and value are final, so an entry never changes once linked; only its
     * prev and next links move.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override // java.util.Map.Entry
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Node) {
                Node node = (Node) obj;
                // Equality needs both an equal key and an equal value; a null key or value here
                // throws NullPointerException.
                return this.key.equals(node.key) && this.value.equals(node.value);
            }
            return false;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public int hashCode() {
            // XOR of the value and key hashes, the formula Map.Entry specifies, so a Node hashes
            // like any other entry with an equal key and value.
            return this.value.hashCode() ^ this.key.hashCode();
        }

        @Override // java.util.Map.Entry
        public V setValue(V v) {
            // Values can't be changed through an entry; replacing one takes remove followed by
            // putIfAbsent.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return ((Object) this.key) + "=" + ((Object) this.value);
        }
    }

    /**
     * Scans from the head, calling equals on each stored key, and returns the first match or null.
     * The cost grows with size, and a null k finds nothing.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = this.mStart;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IterationSafeMap) {
            IterationSafeMap iterationSafeMap = (IterationSafeMap) obj;
            // Sizes are checked first; after that, entries are compared pairwise in iteration
            // order, so maps holding the same entries in a different order are not equal.
            if (this.mSize != iterationSafeMap.mSize) {
                return false;
            }
            Iterator it = iterator();
            Iterator it2 = iterationSafeMap.iterator();
            BidirectionalIterator bidirectionalIterator = (BidirectionalIterator) it;
            while (true) {
                if (!bidirectionalIterator.hasNext()) {
                    break;
                }
                BidirectionalIterator bidirectionalIterator2 = (BidirectionalIterator) it2;
                if (bidirectionalIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) bidirectionalIterator.next();
                    Object next = bidirectionalIterator2.next();
                    if (!(entry == null && next != null)) {
                        if (entry != null) {
                            if (!entry.equals(next)) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                } else {
                    break;
                }
            }
            // If either iterator still has entries, the two lengths differ and the maps are
            // unequal.
            if (bidirectionalIterator.hasNext() || ((BidirectionalIterator) it2).hasNext()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Entry hashes are summed, so the result does not depend on order, and equal maps, which
        // have pairwise equal entries, get equal sums.
        Iterator<Map.Entry<K, V>> it = iterator();
        int iHashCode = 0;
        while (true) {
            BidirectionalIterator bidirectionalIterator = (BidirectionalIterator) it;
            if (!bidirectionalIterator.hasNext()) {
                return iHashCode;
            }
            iHashCode += ((Map.Entry) bidirectionalIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The iterator spans the current head to the current tail. Entries appended later lie past
        // its fixed end and are not returned. Each call registers another iterator for removal
        // notices, including the calls made inside equals, hashCode and toString.
        AscendingIterator ascendingIterator = new AscendingIterator(this.mStart, this.mEnd);
        this.mIterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public V putIfAbsent(K k, V v) {
        Node<K, V> nodeFind = find(k);
        // An existing key keeps its value and that value is returned; nothing is appended and the
        // size is unchanged.
        if (nodeFind != null) {
            return nodeFind.value;
        }
        Node<K, V> node = new Node<>(k, v);
        this.mSize++;
        Node<K, V> node2 = this.mEnd;
        // In an empty list the node becomes both head and tail; otherwise it is linked after the
        // old tail.
        if (node2 == null) {
            this.mStart = node;
            this.mEnd = this.mStart;
            return null;
        }
        node2.next = node;
        node.prev = node2;
        this.mEnd = node;
        return null;
    }

    public V remove(K k) {
        Node<K, V> nodeFind = find(k);
        if (nodeFind == null) {
            return null;
        }
        this.mSize--;
        // Iterators are told before unlinking because their handlers read the removed node's prev
        // and next links, which are cleared at the end of this method.
        if (!this.mIterators.isEmpty()) {
            Iterator<RemovalObserver<K, V>> it = this.mIterators.keySet().iterator();
            while (it.hasNext()) {
                it.next().onEntryRemoved(nodeFind);
            }
        }
        // A missing neighbor means the node was the head or the tail, so that end pointer moves to
        // the other neighbor instead.
        Node<K, V> node = nodeFind.prev;
        Node<K, V> node2 = nodeFind.next;
        if (node != null) {
            node.next = node2;
        } else {
            this.mStart = node2;
        }
        Node<K, V> node3 = nodeFind.next;
        if (node3 != null) {
            node3.prev = node;
        } else {
            this.mEnd = node;
        }
        nodeFind.next = null;
        nodeFind.prev = null;
        return nodeFind.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            BidirectionalIterator bidirectionalIterator = (BidirectionalIterator) it;
            // Output looks like "[a=1, b=2]", with a separator written only when another entry
            // follows; an empty map gives "[]".
            if (!bidirectionalIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) bidirectionalIterator.next()).toString());
            if (bidirectionalIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }

    /**
     * Iterator that walks from mCursor toward mExpectedEnd, with subclasses choosing the direction
     * through forward and backward. Both ends are fixed at creation and change only through
     * removal notices.
     */
    public abstract static class BidirectionalIterator<K, V> extends RemovalObserver<K, V> implements Iterator {
        public Node<K, V> mCursor;
        public Node<K, V> mExpectedEnd;

        public BidirectionalIterator(Node<K, V> node, Node<K, V> node2) {
            this.mExpectedEnd = node2;
            this.mCursor = node;
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        @Override
        public final void onEntryRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.mExpectedEnd;
            Node<K, V> node3 = null;
            // Removing the node that is both the cursor and the end finishes the iteration.
            // Example with A, B, C, cursor B and end C: removing B moves the cursor to C; removing
            // C instead moves the end back to B, so B is still returned and the iteration then
            // stops.
            if (node2 == node && node == this.mCursor) {
                this.mCursor = null;
                this.mExpectedEnd = null;
            }
            Node<K, V> node4 = this.mExpectedEnd;
            if (node4 == node) {
                this.mExpectedEnd = backward(node4);
            }
            Node<K, V> node5 = this.mCursor;
            if (node5 == node) {
                // A removed cursor moves forward to the next node in its direction, or becomes
                // null when no end remains.
                if (node5 != this.mExpectedEnd && this.mExpectedEnd != null) {
                    node3 = forward(node5);
                }
                this.mCursor = node3;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.mCursor != null;
        }

        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> node = this.mCursor;
            Node<K, V> node2 = this.mExpectedEnd;
            // Returns the current node, then steps forward, clearing the cursor once the end node
            // has been returned. When hasNext is false it returns null instead of throwing.
            this.mCursor = (node == node2 || node2 == null) ? null : forward(node);
            return node;
        }
    }

    /**
     * Walks from head to tail; iterator() creates it with the current head and tail.
     */
    public static final class AscendingIterator<K, V> extends BidirectionalIterator<K, V> {
        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    /**
     * Iterator that keeps the last returned node instead of a fixed end, so it also reaches
     * entries appended after it started.
     */
    public final class WeakIterator extends RemovalObserver<K, V> implements Iterator {
        public Node<K, V> mCurrent;
        public boolean mNotStarted;

        public WeakIterator() {
            this.mNotStarted = true;
        }

        @Override
        public final void onEntryRemoved(Node<K, V> node) {
            // If the last returned node is removed, the iterator steps back to its predecessor so
            // the next call lands on the removed node's successor; with no predecessor it restarts
            // from the head. Example: with A, B, C and B last returned, removing B makes next
            // return C.
            Node<K, V> node2 = this.mCurrent;
            if (node == node2) {
                this.mCurrent = node2.prev;
                this.mNotStarted = this.mCurrent == null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            if (!this.mNotStarted) {
                Node<K, V> node = this.mCurrent;
                if (node == null || node.next == null) {
                    return false;
                }
                return true;
            }
            // Before the first next call, any non-empty map has an element to return.
            return IterationSafeMap.this.mStart != null;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (this.mNotStarted) {
                this.mNotStarted = false;
                this.mCurrent = IterationSafeMap.this.mStart;
            } else {
                Node<K, V> node = this.mCurrent;
                this.mCurrent = node != null ? node.next : null;
            }
            return this.mCurrent;
        }
    }

    /**
     * Reverse walk: forward follows prev and backward follows next, so the cursor moves from the
     * tail side toward the head.
     */
    public static final class DescendingIterator<K, V> extends BidirectionalIterator<K, V> {
        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    /**
     * Callback that remove invokes with the node about to be unlinked, while its links are still
     * intact.
     */
    public abstract static class RemovalObserver<K, V> {
        public RemovalObserver() {
        }

        public abstract void onEntryRemoved(Node<K, V> node);
    }
}
