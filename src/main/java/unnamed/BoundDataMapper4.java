/*
 * Either builds a BoundInfo from the stored BoundData's data and a boolean flag, or, in the
 * default case, treats the argument as a filter key and makes that filter the single active one in
 * the list held by the stored MediatorLiveData. The list is rewritten only when the key matches an
 * item that is currently inactive. Selecting the already active filter, or a key no item has,
 * therefore emits nothing to observers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;

public final class BoundDataMapper4 implements Function1 {
    /**
     * Kind 0 builds a BoundInfo; any other value runs the filter selection.
     */
    public final int kind;
    public final Object source;

    public BoundDataMapper4(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                BoundData notEnoughEarnedPointsReason = (BoundData) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return new LoyaltyOfferViewModel.BoundInfo(notEnoughEarnedPointsReason.getData(), booleanValue);
            default:
                MediatorLiveData liveData = (MediatorLiveData) obj2;
                String key = (String) obj;
                // A null key or a list with no value yet leaves the LiveData untouched.
                if (key != null) {
                    List<FilterItem> list = (List) liveData.getValue();
                    if (list != null) {
                        boolean z = list instanceof Collection;
                        // An empty list returns without setting a new value.
                        if (!z || !list.isEmpty()) {
                            Iterator<FilterItem> it = list.iterator();
                            FilterItem next;
                            // Only rebuild the list when the key matches an item that is not yet active
                            do {
                                if (!it.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                                next = it.next();
                            } while (!Intrinsics.areEqual(next.key, key) || next.isActive);
                            // Presized to the list's size, with 10 used only when the list is not
                            // a Collection.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            // Example: with [a active, b, c] and key "b", the result is [a
                            // inactive, b active, c]; every item sharing the key becomes active,
                            // and all others end up inactive.
                            for (FilterItem filterItem : list) {
                                if (Intrinsics.areEqual(filterItem.key, key)) {
                                    filterItem = FilterItem.copyWithActive(filterItem, true);
                                } else if (filterItem.isActive) {
                                    filterItem = FilterItem.copyWithActive(filterItem, false);
                                }
                                arrayList.add(filterItem);
                            }
                            // A new list is set so observers receive a changed value;
                            // LiveData.setValue must be called on the main thread.
                            liveData.setValue(arrayList);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
