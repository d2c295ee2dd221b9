package unnamed;

import kotlin.Pair;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

/**
 * Click handler whose kind picks the fragment it serves. Kind 0 is the offer card, and every other
 * kind is the replace-choices screen. Both paths log an analytics event and then call into the
 * fragment's view model.
 */
public final class FragmentClickListener16 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener16(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                OrderingOfferCardFragment offerCardFragment = (OrderingOfferCardFragment) fragment;
                OrderingOfferCardViewModel viewModel = offerCardFragment.getViewModel();
                AnalyticsTracker analytics = viewModel.analytics;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("view_clicked", Boolean.TRUE);
                pairs[1] = new Pair<>("screen_name", "OrderingOfferCardFragment");
                analytics.trackEvent("replace_product_ordering_offer_card", MapUtils.mapOf(pairs));
                // A restaurant channel applies the offer directly with "use". Other channels
                // launch ReplaceOfferCoroutine in the view model's scope.
                if (viewModel.getDistributionChannel() == DistributionChannel.RESTAURANT) {
                    viewModel.applyOffer("use");
                } else {
                    CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new ReplaceOfferCoroutine(viewModel, null), 3);
                }
                // Loading is switched off right after either branch, without waiting for the
                // launched coroutine to finish.
                viewModel.setLoading(false);
                return;
            }
            default: {
                ReplaceChoicesFragment choicesFragment = (ReplaceChoicesFragment) fragment;
                // The choice is selected before the click event is tracked, and the event is sent
                // with no parameters.
                choicesFragment.getViewModel().selectChoice();
                choicesFragment.getViewModel().analytics.trackEvent("replace_cart_product_choice_click_select", null);
                return;
            }
        }
    }
}
