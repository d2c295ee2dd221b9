/*
 * Zero-argument function chosen by variant. Variant 0 builds a skip-unconsumed one-shot event
 * observer that wraps a results observer for an offer sections view model. Any other variant runs
 * the wrapped function and returns Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;

public final class SkipUnconsumedObserverFactory3 implements Function0 {
    public final int variant;
    public final Object target;

    public SkipUnconsumedObserverFactory3(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each call creates a new observer. Instances are not reused across invocations.
                return new SkipUnconsumedOneShotEventObserver<>(new ResultsObserver((OfferSectionsBaseViewModel) this.target, 1));
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
