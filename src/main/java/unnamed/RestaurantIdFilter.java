/*
 * Observer step that narrows a restaurant list to the ids given at construction and pushes the
 * filtered list into a MediatorLiveData.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.restaurants.RestaurantShort;

public final class RestaurantIdFilter implements Function1 {
    public final String[] $restaurantIds;
    public final MediatorLiveData $liveData;

    public RestaurantIdFilter(MediatorLiveData mediatorLiveData, String[] strArr) {
        $liveData = mediatorLiveData;
        $restaurantIds = strArr;
    }

    @Override
    public final Object invoke(Object obj) {
        List<RestaurantShort> list = (List)obj;
        // getClass makes a null list throw before any filtering.
        list.getClass();
        Iterable $this$filterTo$iv$iv = (Iterable)list;
        Collection obj2 = new ArrayList();
        Iterator iterator = $this$filterTo$iv$iv.iterator();

        while (iterator.hasNext()) {
            Object element$iv$iv = iterator.next();
            RestaurantShort it = (RestaurantShort)element$iv$iv;
            String id = it.getId();
            // Original order is kept: ids ["1","3"] over restaurants 1, 2, 3 yield 1 and 3, and an
            // empty id array yields an empty list.
            if (ArraysKt.contains($restaurantIds, id)) {
                obj2.add(element$iv$iv);
            }
        }
        // LiveData.setValue must be called on the main thread, so this function must run there.
        $liveData.setValue(obj2);
        return Unit.INSTANCE;
    }
}
