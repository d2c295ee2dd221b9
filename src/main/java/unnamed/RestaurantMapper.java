/*
 * Runs on a Unit trigger. It reads the current RestaurantExt from a MediatorLiveData, passes it
 * through the merger's pendingRequests mapping, and writes the single result back into the same
 * LiveData.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class RestaurantMapper implements Function1 {
    public final MediatorLiveData liveData;
    public final DataSourceMerger mapper;

    public RestaurantMapper(MediatorLiveData mediatorLiveData, DataSourceMerger dataSourceMerger) {
        this.liveData = mediatorLiveData;
        this.mapper = dataSourceMerger;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        MediatorLiveData live = this.liveData;
        RestaurantExt value = (RestaurantExt) live.getValue();
        // With no value yet there is nothing to remap, so the trigger is ignored.
        if (value != null) {
            // The value is wrapped in a one-element list because map works on lists, and first
            // takes back the only result; an empty result list makes first throw
            // NoSuchElementException.
            live.setValue(CollectionsKt.first(this.mapper.pendingRequests.map(CollectionsKt.listOf(value))));
        }
        return Unit.INSTANCE;
    }
}
