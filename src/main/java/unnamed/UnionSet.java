/*
 * Presents the union of two sets as one set without copying them. Lookups, emptiness and size read
 * both sets each time, so later changes to either set show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class UnionSet
extends SetViewBase<Object> {
    public final Set first;
    public final Set second;

    public UnionSet(Set set, Set set2) {
        this.first = set;
        this.second = set2;
    }

    @Override
    public final boolean contains(Object object) {
        if (!this.first.contains(object)) {
            Set set = this.second;
            boolean bl = false;
            if (!set.contains(object)) return bl;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        Set set = this.first;
        boolean bl = false;
        if (!set.isEmpty()) return bl;
        set = this.second;
        if (!set.isEmpty()) return bl;
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new UnionIterator(this);
    }

    /**
     * Counts each shared element once: {1, 2} and {2, 3} give 2 plus 1, for 3. Each call walks the
     * whole second set.
     */
    @Override
    public final int size() {
        Set first = this.first;
        int n = first.size();
        Iterator iterator = this.second.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (first.contains(element)) continue;
            ++n;
        }
        return n;
    }
}
