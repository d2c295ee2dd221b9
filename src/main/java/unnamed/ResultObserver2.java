/*
 * Reacts to a new Result by marking delivery as not loaded. It then starts the job that builds the
 * offer items and hands that job the given result holder and MediatorLiveData. The Result's
 * contents are not read here; the cast only checks its type.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.Result;

public final class ResultObserver2 implements Function1 {
    public final OrderingOffersViewModel viewModel;
    public final Ref.ObjectRef resultRef;
    public final MediatorLiveData liveData;

    public ResultObserver2(OrderingOffersViewModel orderingOffersViewModel, Ref.ObjectRef mutableResultRef, MediatorLiveData mediatorLiveData) {
        this.viewModel = orderingOffersViewModel;
        this.resultRef = mutableResultRef;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object object) {
        Result result = (Result)object;
        OrderingOffersViewModel viewModel = this.viewModel;
        // The flag is cleared before launchCreateItemsJob runs, so anything that call reads sees
        // false.
        viewModel.isDeliveryLoaded = false;
        OrderingOffersViewModel.launchCreateItemsJob(viewModel, this.resultRef, this.liveData);
        return Unit.INSTANCE;
    }
}
