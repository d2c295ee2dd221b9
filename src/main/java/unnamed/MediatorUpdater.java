/*
 * Kotlin callback that ignores the value it receives. When called it marks the offers view model's
 * restaurant as not loaded. It then relaunches the item-creation job with the captured source
 * reference and mediator live data.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

public final class MediatorUpdater implements Function1 {
    public final OrderingOffersViewModel owner;
    public final Ref.ObjectRef source;
    public final MediatorLiveData liveData;

    public MediatorUpdater(OrderingOffersViewModel owner, Ref.ObjectRef source, MediatorLiveData liveData) {
        this.owner = owner;
        this.source = source;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object data) {
        // The flag is cleared before the job is launched.
        owner.isRestaurantLoaded = false;
        OrderingOffersViewModel.launchCreateItemsJob(owner, source, liveData);
        return Unit.INSTANCE;
    }
}
