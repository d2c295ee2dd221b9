/*
 * Supplier whose kind picks the result. Kind 0 builds a fresh list of short class names from a
 * ClassIndexHolder's index, keeping only identifiers whose parent is the root and which are not in
 * DEFAULT_FILTERS. Any other kind wraps a SetterProperty in a new SetterFunction. Each call
 * rebuilds the list from the current key set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class KeySnapshotSupplier implements Function0 {

    public final int kind;
    public final Object source;

    public KeySnapshotSupplier(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object source = this.source;
        switch (i) {
            case 0:
                Iterable<ClassIdentifier> keysIterable = ((ClassIndexHolder) source).index.classesById.keySet();
                ArrayList filtered = new ArrayList<ClassIdentifier>();
                for (ClassIdentifier accessor : keysIterable) {
                    // Both conditions must hold: the relative class name's parent is the root, and
                    // the identifier is not among the default filters.
                    if (accessor.relativeClassName.parent().isRoot() && !FilterCache.DEFAULT_FILTERS.contains(accessor)) {
                        filtered.add(accessor);
                    }
                }
                // Capacity comes from sizeOrDefault, with 10 as its fallback argument.
                ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
                Iterator iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    names.add(((ClassIdentifier) (iterator.next())).getShortClassName());
                }
                return names;
            default:
                SetterProperty property = (SetterProperty) source;
                return new SetterProperty.SetterFunction(property);
        }
    }
}
