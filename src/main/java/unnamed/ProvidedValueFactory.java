/*
 * Zero-argument factory whose result depends on kind. Kind 0 wraps an OfferUpdateFunction for the
 * award offers view model in a SkipUnconsumedOneShotEventObserver. Any other kind matches an input
 * string against a PatternValidator's pattern.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;

public final class ProvidedValueFactory implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProvidedValueFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AwardOffersViewModel awardOffersViewModel = (AwardOffersViewModel) first;
                OrderingAvailabilityProvider orderingAvailabilityProvider = (OrderingAvailabilityProvider) second;
                return new SkipUnconsumedOneShotEventObserver<>(new OfferUpdateFunction(0, awardOffersViewModel, orderingAvailabilityProvider));
            default:
                PatternValidator patternValidator = (PatternValidator) first;
                String input = (String) second;
                patternValidator.getClass();
                // A fresh Matcher is built on each call and handed to SystemTimeSource.matchFrom
                // starting at index 0; second must be the String input and first the validator.
                Matcher matcher = patternValidator.pattern.matcher(input);
                return SystemTimeSource.matchFrom(matcher, 0, input);
        }
    }
}
