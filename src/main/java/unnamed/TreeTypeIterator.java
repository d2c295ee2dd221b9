/*
 * Iterates in pre-order over the zxb nodes under a root, yielding only nodes of the requested
 * type. findNext looks ahead and parks the next match in nextMatch, which hasNext and next share,
 * and next advances current and previous. remove detaches current through its a_6 link. When
 * current has lost that link, the next lookahead resumes from previous.
 */
package unnamed;

import java.util.Iterator;

public final class TreeTypeIterator<T extends zxb> implements Iterator {
    public final Class<T> type;
    public T nextMatch;
    public zxb current;
    public zxb previous;
    public zxb root;
    public zxb following;

    public TreeTypeIterator(zxb root, Class<T> type) {
        this.type = type;
        // The root itself is the first result when it matches the type.
        if (type.isInstance(root)) {
            nextMatch = (T) root;
        }
        current = root;
        previous = root;
        this.root = root;
        following = root.B();
    }

    public final void findNext() {
        if (nextMatch != null) {
            return;
        }
        if (following != null && current.a_6 == null) {
            current = previous;
        }
        zxb node = current;
        zxb found;
        while (true) {
            // The walk descends to the first child when there is one. Otherwise it moves to v(),
            // climbing through B() until a node has a v(), and it stops on reaching null or the
            // root.
            int childCount = node.j();
            found = null;
            if (childCount > 0) {
                node = (zxb) node.o().get(0);
            } else {
                zxb rootNode = root;
                rootNode.getClass();
                if (rootNode == node) {
                    node = null;
                } else if (node.v() == null) {
                    do {
                        node = node.B();
                        if (node == null) {
                            nextMatch = (T) found;
                            return;
                        }
                        zxb rootCheck = root;
                        rootCheck.getClass();
                        if (rootCheck == node) {
                            nextMatch = (T) found;
                            return;
                        }
                    } while (node.v() == null);
                    node = node.v();
                } else {
                    node = node.v();
                }
            }
            if (node == null) {
                break;
            }
            // Non-matching nodes are stepped over and the walk continues from them, so runs of
            // other types are skipped within one call.
            if (type.isInstance(node)) {
                found = node;
                break;
            }
        }
        nextMatch = (T) found;
    }

    @Override
    public final boolean hasNext() {
        // Calling hasNext repeatedly is harmless, because a parked match makes findNext return at
        // once.
        findNext();
        return nextMatch != null;
    }

    @Override
    public final Object next() {
        findNext();
        T match = nextMatch;
        if (match != null) {
            previous = current;
            current = match;
            following = match.B();
            nextMatch = null;
            return match;
        }
        Failures.fail();
        return null;
    }

    @Override
    public final void remove() {
        zxb node = current;
        zxb parent = node.a_6;
        if (parent != null) {
            parent.F(node);
        }
    }
}
