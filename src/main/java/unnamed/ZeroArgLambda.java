/*
 * Function0 class with two behaviours picked by kind. Kind 0 reads the snapshot state of a lazily
 * held drag state and returns a value. Any other kind logs an advent banner click and posts log
 * parameters to the offers view model. The target is cast to the type each branch expects.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel;

import kotlin.Pair;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams;

/*
 * Kind 0: resolves the target value of a draggable state.
 * Other kinds: reports the advent banner click.
 */
public final class ZeroArgLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ZeroArgLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object self = this.target;
        switch (this.kind) {
            case 0:
                LazyState lazyState = (LazyState) self;
                // A drag target that is already set wins; otherwise the value is derived from the
                // offset.
                Object value = ((SnapshotValueState) lazyState.dragTargetState).getValue();
                if (value == null) {
                    float offset = ((SnapshotFloatState) lazyState.offsetState).getFloat();
                    // Example: offset 12.5 gives computeTarget(12.5, 0.0F, current value); a NaN
                    // offset skips the computation and returns the current value unchanged.
                    if (!Float.isNaN(offset)) {
                        value = lazyState.computeTarget(offset, 0.0F, ((SnapshotValueState) lazyState.currentValueState).getValue());
                    } else {
                        value = ((SnapshotValueState) lazyState.currentValueState).getValue();
                    }
                }
                return value;

            default:
                OffersSectionsFragment fragment = (OffersSectionsFragment) self;
                OffersSectionsFragment.Factory companion = OffersSectionsFragment.Companion;
                OfferSectionsBaseViewModel viewModel = fragment.getOffersViewModel();
                AnalyticsTracker analytics = viewModel.analytics;
                BuildableMap params = new BuildableMap<>();
                params.put("screen_name", "Offers");
                Unit unit = Unit.INSTANCE;
                // The click is tracked before the log parameters are sent.
                analytics.trackEvent("advent_banner_click_action", params.build());
                OfferSectionsBaseViewModel offersViewModel = fragment.getOffersViewModel();
                MutableLiveData logEvent = offersViewModel.adventOfferIdLogEvent;
                // The log parameters mark the block as advent, take the screen name from the view
                // model and pass view_clicked as the string "true".
                AdventOfferIdLogParams logParams = new AdventOfferIdLogParams("adventDayOfferBanner", "element_id", MapsKt.mapOf(
                        new Pair[]{new Pair<>("block_name", "advent"), new Pair<>("screen_name", offersViewModel.screenName),
                                new Pair<>("view_clicked", "true")}));
                // Hands the parameters to the view model's adventOfferIdLogEvent LiveData through
                // EventKt.invoke.
                EventKt.invoke(logEvent, logParams);
                return Unit.INSTANCE;
        }
    }
}
