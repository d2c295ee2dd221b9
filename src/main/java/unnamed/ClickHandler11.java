/*
 * One click listener shared by three screens and chosen by caseId: going back from email change,
 * raising a product's quantity, and acting on the promocode screen's main button. The promocode
 * case reads the hint resource currently shown and branches on its id. Each branch tracks
 * analytics, then emits a one-shot Event through the view model (share, link, back or close) or
 * opens ordering. Any caseId other than 0 or 1 takes the promocode branch, so the fragment passed
 * in must match its case or the cast throws.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.emailchange.EmailChangeFragment;

import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Collection;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo;
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection;
import ru.ralnotra.android.common.model.promocode.PromocodeResult;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class ClickHandler11 implements View.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public ClickHandler11(Fragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                EmailChangeFragment emailChangeFragment = (EmailChangeFragment) fragment;
                KProperty<Object>[] propertyArr = EmailChangeFragment.$$delegatedProperties;
                emailChangeFragment.getNavigator().goBack();
                return;
            case 1:
                OrderingProductCardFragment orderingProductCardFragment = (OrderingProductCardFragment) fragment;
                OrderingProductCardFragment.Companion companion = OrderingProductCardFragment.Companion;
                ProductViewModel productViewModel = orderingProductCardFragment.obtainViewModel();
                // selectedProduct holds a nested Pair whose inner first element is the
                // OrderingProductInfo. Tracking runs only when both levels are non-null.
                Pair pair2 = (Pair) productViewModel.selectedProduct.getValue();
                if (pair2 != null) {
                    Pair pair22 = (Pair) pair2.a;
                    if (pair22 != null) {
                        productViewModel.trackQuantityIncrease(((OrderingProductInfo) pair22.a).getOrderingProduct().getProduct().getArticle());
                    }
                }
                // The quantity is changed in place on the current selection object without calling
                // setValue, so this step does not notify userSelection observers; for example, 2
                // becomes 3. A CloseSizes navigation event follows. When there is no selection,
                // nothing changes.
                OrderingUserSelection value = productViewModel.userSelection.getValue();
                if (value != null) {
                    value.setQuantity(value.getQuantity() + 1);
                    productViewModel.navigationEvent.setValue(new Event<>(ProductViewModel.ProductNavigationEvent.CloseSizes.instance));
                    Unit unitValue = Unit.INSTANCE;
                    return;
                }
                return;
            default:
                PromocodeProcessingFragment2 promocodeProcessingFragment2 = (PromocodeProcessingFragment2) fragment;
                PromocodeProcessingFragment2.Companion companion2 = PromocodeProcessingFragment2.Companion;
                PromocodeViewModel promoCodeViewModel = promocodeProcessingFragment2.getPromoCodeViewModel();
                // The hint's resource id decides the action. A null hint or an id that matches
                // none of the four strings does nothing.
                ResourceString resourceString = (ResourceString) promoCodeViewModel.hint.getValue();
                Integer valueOf = resourceString != null ? resourceString.resId : null;
                if (valueOf != null && valueOf.intValue() == R.string.feature_promocode_award_action_take) {
                    promoCodeViewModel.trackRewardClick("get_reward");
                    AnalyticsTracker analyticsTracker2 = promoCodeViewModel.analytics;
                    Pair[] pair2Arr2 = new Pair[2];
                    pair2Arr2[0] = new Pair("screen_name", promoCodeViewModel.getScreenName());
                    pair2Arr2[1] = new Pair("view_clicked", Boolean.TRUE);
                    analyticsTracker2.trackEvent("offer_goto_getreward", MapsKt.mapOf(pair2Arr2));
                    PromocodeResult.Offer offer = promoCodeViewModel.offerSource.getValue();
                    if (offer != null) {
                        Iterable<Offer.ChannelType> channelTypes = offer.getChannelTypes();
                        // true when every channel is ORDERING (also for an empty collection)
                        boolean onlyOrdering = true;
                        // Any Iterable that is not a Collection is always walked. The loop stops
                        // at the first channel that is not ORDERING.
                        if (!(channelTypes instanceof Collection) || !((Collection) channelTypes).isEmpty()) {
                            for (Offer.ChannelType type : channelTypes) {
                                if (type != Offer.ChannelType.ORDERING) {
                                    onlyOrdering = false;
                                    break;
                                }
                            }
                        }
                        // contains is true whenever ORDERING appears at all, even alongside other
                        // channels.
                        boolean contains = offer.getChannelTypes().contains(Offer.ChannelType.ORDERING);
                        // A share event is chosen when every channel is ORDERING, when ORDERING is
                        // present and isLoading is set, or for a gift card; otherwise a link event
                        // is sent. Example: ORDERING plus one other channel, with isLoading false
                        // and no gift card, gives onlyOrdering false and a link event.
                        if (onlyOrdering || (contains && promoCodeViewModel.isLoading) || promoCodeViewModel.isGiftcard) {
                            promoCodeViewModel.shareEventSource.setValue(new Event<>(offer.getOfferId()));
                        } else {
                            promoCodeViewModel.linkEventSource.setValue(new Event<>(offer.getOfferId()));
                        }
                    }
                } else if (valueOf != null && valueOf.intValue() == R.string.feature_promocode_action_other_city) {
                    promoCodeViewModel.trackRewardClick("choose_another_city");
                    promoCodeViewModel.backEventSource.setValue(new Event<>(Unit.INSTANCE));
                } else if (valueOf != null && valueOf.intValue() == R.string.feature_promocode_action_other_restaurant) {
                    promoCodeViewModel.trackRewardClick("choose_another_pbo");
                    promoCodeViewModel.closeEventSource.setValue(new Event<>(Unit.INSTANCE));
                } else if (valueOf != null && valueOf.intValue() == R.string.feature_promocode_giftcard_use_now) {
                    if (promoCodeViewModel.getDistributionChannel() == DistributionChannel.DELIVERY) {
                        // Only the DELIVERY channel launches the spend-bonuses logging coroutine
                        // in the view model scope. Navigation to ordering follows on every
                        // channel.
                        CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(promoCodeViewModel), null, null, new LogSpendBonusesCoroutine(promoCodeViewModel, null), 3);
                    }
                    PromocodeProcessingFragment2.Companion companion3 = PromocodeProcessingFragment2.Companion;
                    // The channel is read again from the same view model, so ordering opens for
                    // the channel that was checked above.
                    promocodeProcessingFragment2.getNavigator().openOrdering(promocodeProcessingFragment2.getPromoCodeViewModel().getDistributionChannel());
                    Unit unitValue2 = Unit.INSTANCE;
                }
                return;
        }
    }
}
