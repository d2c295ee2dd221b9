/*
 * Callback that, for each value it receives, ignores the value's content and asks
 * OrderingOffersViewModel to reload with the captured result reference and mediator live data. It
 * returns Unit, as Kotlin function types expect.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

public final class LoadTrigger implements Function1 {
    public final Ref.ObjectRef source;
    public final OrderingOffersViewModel viewModel;
    public final MediatorLiveData liveData;

    public LoadTrigger(OrderingOffersViewModel orderingOffersViewModel, Ref.ObjectRef mutableResultRef, MediatorLiveData mediatorLiveData) {
        this.source = mutableResultRef;
        this.viewModel = orderingOffersViewModel;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException if anything other than a ProductModel arrives.
        ProductModel productModel = (ProductModel) obj;
        OrderingOffersViewModel.reload(this.viewModel, this.source, this.liveData);
        return Unit.INSTANCE;
    }
}
