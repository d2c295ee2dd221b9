/*
 * An ArrayList of tree nodes whose overridden removal methods funnel through removeAt. removeAt
 * tells a removed element's parent, when there is one, through onChildRemoved, and clear sends the
 * same notice for each element before emptying the list. Replacement goes through setAt, and
 * toString renders one element per line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collector;
import java.util.stream.Stream;

public class ParentTrackingList<T extends TreeNode> extends ArrayList<T> {

    public ParentTrackingList() {
    }

    public ParentTrackingList(final int size) {
        super(size);
    }

    /**
     * Returns the element that was displaced; an out-of-range index throws from set before the
     * callback runs.
     */
    public T setAt(final int index, final T element) {
        Checks.notNull(element);
        final T el = super.set(index, element);
        el.onChildAdded(element);
        return el;
    }

    /**
     * Removes by position and returns the element; the parent is notified only when the element
     * has one.
     */
    public T removeAt(final int index) {
        final T el = super.remove(index);
        if (el.parent != null) {
            el.parent.onChildRemoved(el);
        }
        return el;
    }

    @Override
    public final void clear() {
        for (final T el : this) {
            if (el.parent != null) {
                el.parent.onChildRemoved(el);
            }
        }
        super.clear();
    }

    @Override
    public final boolean remove(final Object o) {
        // indexOf finds the first element equal to the argument, so only one occurrence is removed
        // per call.
        final int index = super.indexOf(o);
        if (index == -1) {
            return false;
        } else {
            removeAt(index);
            return true;
        }
    }

    @Override
    public final boolean removeAll(final Collection<?> objects) {
        boolean mutated = false;
        // Each argument removes at most one occurrence: removing [a] from [a, a] leaves [a].
        for (final Object object : objects) {
            mutated |= remove(object);
        }
        return mutated;
    }

    @Override
    public final boolean removeIf(final Predicate<? super T> filter) {
        final Iterator<T> it = iterator();
        boolean mutated = false;
        for (int i = 0; i < size(); i++) {
            if (filter.test(get(i))) {
                // Stepping i back after a removal re-tests the element that shifted into this
                // slot. Removing index 0 of [a, b, c] sets i to -1, and the increment brings it
                // back to 0 to test b.
                removeAt(i--);
                mutated = true;
            }
        }
        return mutated;
    }

    @Override
    public final void replaceAll(final UnaryOperator<T> operator) {
        for (int i = 0; i < size(); i++) {
            // Every replacement goes through setAt, so each operator result is checked there
            // before it is stored.
            setAt(i, operator.apply(get(i)));
        }
    }

    @Override
    public final boolean retainAll(final Collection<?> objects) {
        final Iterator<T> it = iterator();
        boolean mutated = false;
        for (int i = 0; i < size(); i++) {
            // Uses the same step back after a removal as removeIf, keeping only elements the
            // collection contains, with parents notified through removeAt.
            if (!objects.contains(get(i))) {
                removeAt(i--);
                mutated = true;
            }
        }
        return mutated;
    }

    @Override
    public final String toString() {
        final String[] cache = StringJoining.cache;
        final Stream stream = this.stream().map(new NodeStringMapper());
        // Joins the mapped elements with a line break between them.
        return (String) stream.collect(Collector.of(() -> new StringJoining.Joiner("\n"), new JoinerAccumulator(), new JoinerCombiner(), new JoinerFinisher(), new Collector.Characteristics[0]));
    }
}
