/*
 * Supplier that dispatches on its index. Index 0 creates an observer for an ordering offer card
 * view model that skips one-shot events never consumed and passes the rest to OfferEventHandler in
 * mode 3. Any other index sends a fixed action to an MviViewModel.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;

public final class ObserverSupplier implements Function0 {
    public final int index;
    public final ViewModel model;

    public ObserverSupplier(ViewModel viewModel, int i) {
        this.index = i;
        this.model = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ViewModel viewModel = this.model;
        switch (i) {
            case 0:
                OrderingOfferCardViewModel orderingOfferCardViewModel = (OrderingOfferCardViewModel) viewModel;
                return new SkipUnconsumedOneShotEventObserver(new OfferEventHandler(orderingOfferCardViewModel, 3));
            default:
                ((MviViewModel) viewModel).sendAction(ru.evtatia.sdk.auth.qrAuth.success.a.a);
                return Unit.INSTANCE;
        }
    }
}
