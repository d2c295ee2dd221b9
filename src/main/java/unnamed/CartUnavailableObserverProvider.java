/*
 * Each invoke builds a new SkipUnconsumedOneShotEventObserver around an EventCallback bound to the
 * held UnavailableCartViewModel. Every caller therefore gets its own observer over the same view
 * model.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;
import ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartViewModel;

public final class CartUnavailableObserverProvider implements Function0 {
    public final UnavailableCartViewModel viewModel;

    public CartUnavailableObserverProvider(UnavailableCartViewModel unavailableCartViewModel) {
        this.viewModel = unavailableCartViewModel;
    }

    @Override
    public final Object invoke() {
        return new SkipUnconsumedOneShotEventObserver<>(new EventCallback(this.viewModel, 5));
    }
}
