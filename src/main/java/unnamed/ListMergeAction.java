/*
 * Two-argument function that merges an item list using ItemComparator4 and applies the merged
 * result to the given descriptors.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ListMergeAction implements Function2 {

    @Override
    public final Object invoke(Object first, Object second) {
        Descriptors descriptors = (Descriptors) first;
        List otherData = (List) second;
        descriptors.getClass();
        otherData.getClass();
        // The flag true is passed through to mergeItems, and the original list, not the merged
        // one, goes into the adapter function.
        ArrayList merged = ListMerging.mergeItems(ItemComparator4.INSTANCE, otherData, true);
        merged.getClass();
        return ListMerging.applyItems(descriptors, merged, new ListAdapterFunction(otherData, 1));
    }
}
