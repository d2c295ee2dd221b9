/*
 * Handles a loaded list of offers for SubscriptionCodeFragment: it shows the offers in the
 * fragment's success adapter, marks offers as loaded, refreshes visibility and logs a screen-view
 * analytics event.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.Map;

public final class OffersLoadedHandler implements Function1 {
    public final SubscriptionCodeBinding binding;
    public final SubscriptionCodeFragment viewModel;

    public OffersLoadedHandler(SubscriptionCodeBinding subscriptionCodeBinding, SubscriptionCodeFragment subscriptionCodeFragment) {
        this.binding = subscriptionCodeBinding;
        this.viewModel = subscriptionCodeFragment;
    }

    @Override
    public final Object invoke(Object object) {
        List offers = (List) object;
        SubscriptionCodeFragment.Companion companion = SubscriptionCodeFragment.Companion;
        if (offers.isEmpty()) {
            // With no offers, the dashed container is stretched to match its parent in both
            // directions, since -1 is MATCH_PARENT.
            this.binding.codeLayout.dashedContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        }
        SubscriptionCodeFragment fragment = this.viewModel;
        AsyncListDifferDelegationAdapter adapter = fragment.offersSuccessAdapter;
        // The adapter must be set before offers arrive; otherwise
        // UninitializedPropertyAccessException is thrown, and nothing else in this method runs.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterOffersSuccess");
            throw null;
        }
        adapter.setItems(offers);
        fragment.isPboOffersLoaded = true;
        fragment.updateOffersVisibility();
        // The event always carries screen_name, taken from the view model's QR analytics source,
        // and adds subscribe_category only when it is non-null.
        KeyValue[] pairs = new KeyValue[1];
        SubscriptionQrViewModel qrViewModel = fragment.getViewModel();
        AnalyticsTracker analytics = qrViewModel.analytics;
        String screenName = qrViewModel.qrAnalyticsSource.screenName;
        pairs[0] = new KeyValue<>("screen_name", screenName);
        Map map = CollectionMapsKt.mutableMapOf(pairs);
        String subscribeCategory = qrViewModel.subscribeCategory;
        if (subscribeCategory != null) {
            map.put("subscribe_category", subscribeCategory);
        }
        Unit unit = Unit.INSTANCE;
        analytics.trackEvent("sub_purch_card_qr_applied_screen_see", map);
        return Unit.INSTANCE;
    }
}
