package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An ordered map of Key->list(Value) where the list is append only using
 * {@link #put(PoolKey, Object)} and values are taken back using {@link #pop(PoolKey)}.
 * Every {@link #pop(PoolKey)} moves its key to the front; new keys added by
 * {@link #put(PoolKey, Object)} go to the back.
 *
 * @param <K> key to the values list.
 * @param <V> value of the map.
 */
public final class GroupedLinkedMap<K extends PoolKey, V> {

    /**
     * Sentinel of a circular list. head.next is the most recently popped key and head.prev is the
     * tail. A new node links to itself.
     */
    public final Node<K, V> head = new Node<>();
    public final HashMap<K, Node<K, V>> keyToNode = new HashMap<>();

    /**
     * Moves the key to the front and returns the last value added for it, or null if it has none.
     * A key that is already present is recycled.
     */
    @Nullable
    public final V pop(K key) {
        Node<K, V> node = keyToNode.get(key);
        if (node == null) {
            node = new Node<>(key);
            keyToNode.put(key, node);
        } else {
            // An equal key is already stored in the node, so the passed-in instance is handed back
            // to its pool.
            key.recycle();
        }

        // makeHead
        node.prev.next = node.next;
        node.next.prev = node.prev;

        node.prev = head;
        // node.prev was just set to head, so this reads head.next. These two lines must stay in
        // this order.
        node.next = node.prev.next;

        node.prev.next = node;
        node.next.prev = node;

        // A known key with no values returns null, but the node stays linked. Only evict drops
        // empty nodes.
        return node.removeLast();
    }

    /**
     * Returns a value from the least recently used non-empty list, or null if every list is empty.
     * Empty lists met on the way are removed and their keys recycled.
     */
    @Nullable
    public final V evict() {
        // Walks from the tail, the least recently used end, towards head.
        for (Node<K, V> i = head.prev; !(i.equals(head)); i = i.prev) {
            final K lastKey = i.key;
            final V removed = i.removeLast();
            if (removed != null) {
                return removed;
            }
            // An empty node is unlinked and forgotten so later scans skip it.
            i.prev.next = i.next;
            i.next.prev = i.prev;
            keyToNode.remove(i.key);
            lastKey.recycle();
        }
        return null;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;

        for (Node<K, V> current = head.next; !current.equals(head); current = current.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
        }

        if (hadAtLeastOneItem) {
            // Drops the trailing ", " after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }

        return sb.append(" )").toString();
    }

    public static final class Node<K, V> {
        @Nullable
        public ArrayList<V> values;
        public Node<K, V> prev = this;
        public Node<K, V> next = this;
        public final K key;

        public Node(final PoolKey key) {
            this.key = (K) key;
        }

        // Used to make first header.
        public Node() {
            this(null);
        }

        private int size() {
            return (this.values != null ? this.values.size() : 0);
        }

        @Nullable
        V removeLast() {
            final int valueSize = size();
            return valueSize > 0 ? this.values.remove(valueSize - 1) : null;
        }
    }

    public final void put(K key, V value) {
        Node<K, V> node = keyToNode.get(key);

        if (node == null) {
            node = new Node<>(key);

            // makeTail
            node.next = node;
            node.prev = node;

            node.prev = head.prev;
            node.next = head;
            head.prev = node;

            // node.prev is the old tail, which is head itself when the map was empty. It now
            // points forward to the new node.
            node.prev.next = node;

            keyToNode.put(key, node);
        } else {
            key.recycle();
        }

        if (node.values == null) {
            node.values = new ArrayList<>();
        }
        node.values.add(value);
    }
}
