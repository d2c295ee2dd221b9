/*
 * Click listener that dispatches on its index. Index 0 logs an analytics event for the
 * subscription QR screen and then opens special offers. Any other index reports a bottom-button
 * metric and dispatches a confirm effect from the bottom button view model. The fragment must be
 * the type expected for its index, or the cast fails.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class FragmentClickListener12 implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;

    public FragmentClickListener12(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                SubscriptionCodeFragment subscriptionCodeFragment = (SubscriptionCodeFragment) fragment;
                SubscriptionCodeFragment.Companion companion = SubscriptionCodeFragment.Companion;
                SubscriptionQrViewModel viewModel = subscriptionCodeFragment.getViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analytics;
                // Event parameters start with the view model's screen name.
                Map params = CollectionMapsKt.mapOf(new Pair<>("screen_name", viewModel.qrAnalyticsSource.screenName));
                String subscribeCategory = viewModel.subscribeCategory;
                // subscribe_category is added only when the view model has a category; otherwise
                // the key is left out.
                if (subscribeCategory != null) {
                    params.put("subscribe_category", subscribeCategory);
                }
                params.put("view_clicked", Boolean.TRUE);
                Unit unit = Unit.INSTANCE;
                // The event is tracked before navigation, so it is logged even if opening the
                // offers screen fails.
                analyticsTracker.trackEvent("sub_pucrh_card_qr_applied_screen_all_spec_offers_btn_click", params);
                subscriptionCodeFragment.getNavigator().openSpecialOffers();
                return;
            }
            default: {
                BottomButtonViewModel bottomButtonViewModel = (BottomButtonViewModel) ((BottomButtonFragment) fragment).getViewModel();
                MetricEvent event = new MetricEvent(SubscriptionTouchAction.TOUCH_BOTTOM_BUTTON, 11, 2, null, null, null, null, 120);
                bottomButtonViewModel.metrics.report(event);
                EffectHandler effectHandler = bottomButtonViewModel.effectHandler;
                ((EffectDispatcher) effectHandler).dispatch(new ConfirmEvent(EmptyParams.EMPTY, false));
                return;
            }
        }
    }
}
