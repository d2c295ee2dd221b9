/*
 * Given a list of restaurants, publishes to the live data the first entry whose restaurant id
 * equals the captured id, or null when no entry matches.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class RestaurantByIdLookup implements Function1 {
    public final MediatorLiveData liveData;
    public final String restaurantId;

    public RestaurantByIdLookup(MediatorLiveData mediatorLiveData, String str) {
        this.liveData = mediatorLiveData;
        this.restaurantId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Object restaurant;
        // The scan stops at the first match, so later duplicates are ignored, and an empty list
        // publishes null. Intrinsics.areEqual is null-safe.
        Iterator it = ((List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                restaurant = null;
                break;
            }
            restaurant = it.next();
            if (Intrinsics.areEqual(((RestaurantExt) restaurant).getRestaurant().getId(), this.restaurantId)) {
                break;
            }
        }
        // setValue must be called on the main thread, as LiveData requires.
        this.liveData.setValue(restaurant);
        return Unit.INSTANCE;
    }
}
