/*
 * Click handler for the food prize option. It records an analytics event with the button name and
 * a view_clicked flag, then opens the offer of the prize currently held in the view model's
 * LiveData.
 */
package unnamed;

import kotlin.Pair;

import android.view.View;

public final class FoodPrizeClickListener implements View.OnClickListener {

    public final FoodOrderingFragment fragment;

    public FoodPrizeClickListener(FoodOrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FoodOrderingFragment.Companion companion = FoodOrderingFragment.Companion;
        FoodOrderingFragment orderingFragment = fragment;
        MonopolyPrizeViewModel viewModel = orderingFragment.getViewModel();
        // These two pairs become the parameter map sent along with the event name.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("food_var_btn", "mop_btn");
        Boolean viewClicked = Boolean.TRUE;
        pairs[1] = new Pair<>("view_clicked", viewClicked);
        viewModel.trackEvent("mnp_choose_food_prize_var_clck_btn", MapUtils.mapOf(pairs));
        InstantViTPrize value = (InstantViTPrize) orderingFragment.getViewModel().prizeLiveData.getValue();
        // Navigation is skipped when no prize is loaded or the prize has no offer id; the event is
        // tracked either way.
        if (value != null) {
            String offerId = value.offerId;
            if (offerId != null) {
                orderingFragment.findNavigator().openOffer(offerId);
            }
        }
    }
}
