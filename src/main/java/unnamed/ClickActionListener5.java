/*
 * Click listener whose behaviour depends on an integer kind chosen at construction. Kind 0 treats
 * the fragment as the loyalty spend card screen. It tracks a receive event and, if the current
 * award result is a success, also tracks a go-to-spend event and posts the award to the view
 * model's award event. Any other kind treats the fragment as the pick-up type filter, tracks a
 * close-button analytics event and closes the screen.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.restaurants.list.filters.PickUpTypeFilterFragment;

import kotlin.Pair;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.domain.loyalty.LoyaltyAward;
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment;

public final class ClickActionListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means loyalty spend card, any other value means pick-up
     * filter. The fragment must match that branch's type, or the cast fails with
     * ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public ClickActionListener5(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoyaltySpendCardFragment loyaltySpendCardFragment = (LoyaltySpendCardFragment) this.fragment;
                LoyaltySpendCardFragment.Companion companion = LoyaltySpendCardFragment.Companion;
                LoyaltyProductViewModel viewModel = loyaltySpendCardFragment.getViewModel();
                viewModel.trackEvent("LoyaltyProduct_receive");
                Result<LoyaltyAward> value = viewModel.awardResult.getValue();
                // Only a Success result carries an award; for a null or non-Success value the
                // click ends with just the receive event tracked.
                if (value != null && (value instanceof Result.Success)) {
                    LoyaltyAward loyaltyAward = (LoyaltyAward) ((Result.Success) value).getData();
                    viewModel.trackEvent("LoyaltyProduct_goto_spend");
                    // Observers of awardEvent get the award wrapped in a new Event each time this
                    // branch runs.
                    viewModel.awardEvent.setValue(new Event<>(loyaltyAward));
                    return;
                }
                return;
            default:
                PickUpTypeFilterFragment pickUpTypeFilterFragment = (PickUpTypeFilterFragment) this.fragment;
                PickUpTypeFilterFragment.Companion companion2 = PickUpTypeFilterFragment.Companion;
                AnalyticsTracker analyticsTracker = pickUpTypeFilterFragment.getPickUpTypeViewModel().analytics;
                // The analytics map sent with close_button has exactly two entries:
                // view_clicked=true and screen_name=PickUpTypeFilterFragment.
                Pair[] pair2Arr = new Pair[2];
                pair2Arr[0] = new Pair<>("view_clicked", Boolean.TRUE);
                pair2Arr[1] = new Pair<>("screen_name", "PickUpTypeFilterFragment");
                analyticsTracker.trackEvent("close_button", MapsKt.toMap(pair2Arr));
                // The event is tracked before the screen is closed, so it is sent even though the
                // fragment goes away.
                pickUpTypeFilterFragment.close();
                return;
        }
    }
}
