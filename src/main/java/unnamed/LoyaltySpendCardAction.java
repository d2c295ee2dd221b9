/*
 * Bundles three unrelated no-argument actions chosen by caseId. Case 0 opens the how-to-get screen
 * from the loyalty spend card and tracks that event. Case 1 reads a list's scroll layout and
 * reports how far it is shown. Any other id tracks a retry click and posts a retry event. Each
 * case casts target to its own type, so caseId and target must be paired correctly at
 * construction.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment;

public final class LoyaltySpendCardAction implements Function0 {
    public final int caseId;
    public final Object target;

    public LoyaltySpendCardAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                {
                    LoyaltySpendCardFragment fragment = (LoyaltySpendCardFragment) target;
                    LoyaltySpendCardFragment.Companion companion = LoyaltySpendCardFragment.Companion;
                    fragment.getNavigator().openHowToGetScreen();
                    fragment.getViewModel().trackEvent("LoyaltyProduct_howto_getBonus");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Pairs the last visible item index (or -1) with the total item count.
                    ListLayoutInfo layoutInfo = ((ListScrollState) target).getLayoutInfo();
                    ListItemInfo lastItem = ListAccessors.lastOrNull(layoutInfo.getVisibleItems());
                    // For example, visible items with indices 3 to 7 out of 20 give the pair (7,
                    // 20); an empty visible list with 20 items gives (-1, 20).
                    int lastIndex = lastItem != null ? lastItem.getIndex() : -1;
                    int totalCount = layoutInfo.getTotalItemCount();
                    Integer lastIndexValue = lastIndex;
                    Integer totalCountValue = totalCount;
                    return new Pair<>(lastIndexValue, totalCountValue);
                }
            default:
                {
                    Pair[] params = new Pair[2];
                    RetryScreenFragment fragment = (RetryScreenFragment) target;
                    DelegatedPropertyInfo<Object>[] properties = RetryScreenFragment.delegatedProperties;
                    RetryScreenViewModel viewModel = fragment.getViewModel();
                    AnalyticsTracker analytics = viewModel.analytics;
                    // The tracked event has two parameters: the screen name from the view-model
                    // arguments and a view_clicked flag that is always true.
                    String screenName = viewModel.args.screenName;
                    params[0] = new Pair<>("screen_name", screenName);
                    Boolean clicked = Boolean.TRUE;
                    params[1] = new Pair<>("view_clicked", clicked);
                    analytics.track("retry_button", MapBuilders.mapOf(params));
                    Unit unit;
                    // The event is posted only after tracking. Each click sets a new Event
                    // instance even though its payload is always Unit.
                    viewModel.retryEvent.setValue(new Event<>(unit = Unit.INSTANCE));
                    return unit;
                }
        }
    }
}
