/*
 * A Function0 that reads the holder's lazily provided members, keeps the items that report
 * themselves included, and indexes them by name in a LinkedHashMap. The map preserves the order in
 * which the included items were listed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

// Maps the holder's included items by name.
public final class NamedItemsFunction implements Function0 {

    public final ClassHolder holder;


    public NamedItemsFunction(
            ClassHolder holder) {
        this.holder = holder;
    }


    @Override
    public final Object invoke() {

        Iterable iterable = (Iterable) holder.members.getValue();

        ArrayList list = new ArrayList<>();
        for (Object element : iterable) {
            TypedItem item = (TypedItem) element;
            if (item.isIncluded()) {
                list.add(element);
            }
        }

        // The initial map capacity is derived from the filtered list's size and never goes below
        // 16.
        int iCoerceAtLeast = CollectionSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(list, 10));
        if (iCoerceAtLeast < 16) {
            iCoerceAtLeast = 16;
        }

        Map linkedHashMap = new LinkedHashMap<>(iCoerceAtLeast);
        for (Object element : list) {
            // When two included items share a name, the later item replaces the earlier value but
            // keeps the earlier item's position in the iteration order.
            linkedHashMap.put(((TypedItem) element).getName(), element);
        }

        return linkedHashMap;
    }
}
