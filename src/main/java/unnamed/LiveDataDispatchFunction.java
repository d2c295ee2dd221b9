/*
 * Works as a one-argument callback, with the selector choosing one of four reactions for the
 * receiver. Selector 0 refreshes a loyalty section's progress and content when loading changes.
 * Selector 1 maps a cart product to its banner LiveData. Selector 2 starts auto check-in when an
 * event arrives. Any other selector tracks a special-offer analytics event with the offer id.
 */
package unnamed;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment;
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Map;

import ru.ralnotra.android.common.model.ordering.CartItem;

public final class LiveDataDispatchFunction implements Function1 {

    public final int selector;
    public final Object receiver;

    public LiveDataDispatchFunction(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        Object receiver = this.receiver;
        switch (i) {
            case 0: {
                LoyaltySectionFragment fragment = (LoyaltySectionFragment) receiver;
                Boolean loading = (Boolean) obj;
                SectionAdapter adapter = fragment.adapter;
                // Both updates take the same item count, read once, so progress and content agree
                // for a given loading state.
                int count = adapter.getCount();
                fragment.updateProgress(count, loading);
                fragment.updateContent(count, loading);
                return Unit.INSTANCE;
            }
            case 1: {
                CartBannerSource source = (CartBannerSource) receiver;
                CartItem.CartProduct product = (CartItem.CartProduct) obj;
                LiveData data;
                // Falls back to a LiveData holding null when there is no product, no banner
                // source, or no mapped result. Callers therefore always get a non-null LiveData to
                // observe.
                if (product != null) {
                    LiveData banner = source.bannerFor(product.getProductId());
                    if (banner != null) {
                        data = Transformations.map(banner, new BannerMapper());
                        if (data != null) {
                            return data;
                        }
                    }
                }
                data = new MutableLiveData<>(null);
                return data;
            }
            case 2: {
                StartFragment fragment = (StartFragment) receiver;
                Unit event = (Unit) obj;
                StartFragment.Companion companion = StartFragment.companion;
                // The event carries no data; its arrival alone starts auto check-in.
                fragment.getViewModel().startAutoCheckIn();
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionCodeFragment fragment = (SubscriptionCodeFragment) receiver;
                String offerId = (String) obj;
                SubscriptionCodeFragment.Companion companion = SubscriptionCodeFragment.companion;
                SubscriptionCodeViewModel viewModel = fragment.getViewModel();
                Analytics analytics = viewModel.analytics;
                // Starts from the view model's common analytics parameters and adds offer_id. An
                // offer_id already in the map is overwritten.
                Map map = viewModel.analyticsParams();
                map.put("offer_id", offerId);
                Unit unit = Unit.INSTANCE;
                analytics.track("sub_pucrh_card_qr_screen_spec_offer_see", map);
                return Unit.INSTANCE;
            }
        }
    }
}
