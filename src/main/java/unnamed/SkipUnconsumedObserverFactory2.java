/*
 * Function0 that builds a fresh SkipUnconsumedOneShotEventObserver on each call. The observer
 * wraps an OrderingOfferEventHandler created with the stored view model and 0, so no observer
 * instance is shared between calls.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;

public final class SkipUnconsumedObserverFactory2 implements Function0<Object> {
    public final OrderingOfferCardViewModel source;

    public SkipUnconsumedObserverFactory2(OrderingOfferCardViewModel source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new SkipUnconsumedOneShotEventObserver<>(new OrderingOfferEventHandler(this.source, 0));
    }
}
