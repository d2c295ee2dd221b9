/*
 * Set helpers that return new insertion-ordered sets and never modify the set passed in. Each
 * helper copies the input in its iteration order and then adds or drops elements. Initial
 * capacities are derived from the expected element count through CollectionSizing.mapCapacity.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperations extends StatusIndicators {
    public static LinkedHashSet plusElement(Set set, Object element) {
        // Sized for one more element than the input; for example, {a, b} plus c gives {a, b, c},
        // and adding b again leaves {a, b}.
        LinkedHashSet result = new LinkedHashSet<>(CollectionSizing.mapCapacity(set.size() + 1));
        result.addAll((Collection<?>)set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        int capacity;
        // The extra count is known only for collections; for example, a set of 3 plus a list of 2
        // sizes for 5.
        Number size = elements instanceof Collection ? ((Collection<?>) elements).size() : null;
        if (size != null) {
            int extraSize = size.intValue();
            capacity = set.size() + extraSize;
        } else {
            // For a plain iterable the size cannot be known up front, so a set of 4 sizes for 8.
            capacity = set.size() * 2;
        }

        LinkedHashSet result = new LinkedHashSet<>(CollectionSizing.mapCapacity(capacity));
        result.addAll((Collection<?>) set);
        // Elements are added after the original ones, so new elements come last and duplicates
        // keep their first position.
        CollectionsHelper.addAll(elements, result);
        return result;
    }

    public static LinkedHashSet minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(CollectionSizing.mapCapacity(set.size()));
        boolean removed = false;
        Iterator<?> iterator = set.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean shouldAdd = true;
            // Once one equal item has been dropped, later items are kept without being compared.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                shouldAdd = false;
            }
            if (shouldAdd) {
                result.add(item);
            }
        }
        return result;
    }

    public static Set minusAll(Set set, Iterable elements) {
        Collection collection = CollectionsHelper.toCollection(elements);
        // An empty argument yields a copy of the set from CollectionsKt.toSet rather than a
        // LinkedHashSet built here.
        if (collection.isEmpty()) {
            return CollectionsKt.toSet((Iterable<?>)set);
        } else if (collection instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator iterator = set.iterator();
            while(iterator.hasNext()) {
                Object item = iterator.next();
                boolean retain = !collection.contains(item);
                if (retain) {
                    linkedHashSet.add(item);
                }
            }
            return linkedHashSet;
        } else {
            // Any other collection is removed in one step from a full copy; for example, {1, 2, 3}
            // minus the list [2, 2] gives {1, 3}.
            LinkedHashSet result = new LinkedHashSet<>((Collection<?>)set);
            result.removeAll(collection);
            return result;
        }
    }

}
