/*
 * One Function1 whose action id selects among five handlers, each casting the stored target and
 * the incoming value to the types that id expects. The handlers open a matching offer with
 * analytics, update an entered code, navigate a menu link, bind text into a view holder, or build
 * an object from reducer dependencies. Pairing an id with a target of another type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ru.ralnotra.android.feature.ordering.cart.item.TextItem;
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.Offer;

public final class ValueActionDispatcher implements Function1 {
    public final int actionId;
    public final Object target;

    public ValueActionDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int actionId = this.actionId;
        Object found = null;
        Object target = this.target;
        switch (actionId) {
            case 0: {
                ProductDetailsFragment fragment = (ProductDetailsFragment) target;
                OfferItem offerItem = (AwardOfferItem) value;
                KProperty<Object>[] delegates = ProductDetailsFragment.delegates;
                // A null offers list means nothing happens; otherwise the first offer whose id
                // equals the item's id is used, and no match also does nothing.
                List<Offer> offers = fragment.getViewModel().offersLiveData.getValue();
                if (offers != null) {
                    for (Object element : offers) {
                        // Intrinsics.areEqual is null-safe equality, so two null ids count as a
                        // match.
                        if (Intrinsics.areEqual(((Offer) element).getOfferId(), offerItem.getId())) {
                            found = element;
                            break;
                        }
                    }
                    Offer offer = (Offer) found;
                    if (offer != null) {
                        Pair[] pairs = new Pair[1];
                        ProductDetailsViewModel viewModel = fragment.getViewModel();
                        AnalyticsTracker tracker = viewModel.tracker;
                        String screenName = viewModel.rewardsLogger.screenName;
                        pairs[0] = new Pair<>("screen_name", screenName);
                        // The event carries one parameter, screen_name, taken from the view
                        // model's rewards logger.
                        tracker.trackEvent("LoyaltyOffersCatList_open_element", MapsKt.mapOf(pairs));
                        fragment.resolveNavigator().openOffer(new BoundData<>(BoundData.BindType.NONE, "", offer.getOfferId(), false), offer.getOpenParams());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OffersSectionsFragment fragment = (OffersSectionsFragment) target;
                String code = (String) value;
                OffersSectionsFragment.Companion companion = OffersSectionsFragment.Companion;
                // The enter-code event is tracked on every call, even when the code has not
                // changed.
                fragment.getOffersViewModel().tracker.trackEvent("enter_code_offer", null);
                MutableLiveData<String> codeLiveData = fragment.getOffersViewModel().codeLiveData;
                // Only a different code is set, so observers are not notified of a repeat; for
                // example, entering the same code twice tracks two events but sets the value once.
                if (!Intrinsics.areEqual(codeLiveData.getValue(), code)) {
                    codeLiveData.setValue(code);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OrderingMenuFragment fragment = (OrderingMenuFragment) target;
                String link = (String) value;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                fragment.getNavigator().navigate(link);
                return Unit.INSTANCE;
            }
            case 3: {
                BoundItemViewHolder holder = (BoundItemViewHolder) target;
                ((ItemBinding) holder.binding).textView.setText(((TextItem) holder.getItem()).text);
                return Unit.INSTANCE;
            }
            // Any id other than 0 to 3 lands here. The value supplies the event source, state
            // provider and state holder, and the target's fields a and b supply the remaining two
            // constructor arguments.
            default: {
                ru.evtatia.sdk.auth.acceptTerms.impl.m factory = (ru.evtatia.sdk.auth.acceptTerms.impl.m) target;
                ReducerDependencies dependencies = (ReducerDependencies) value;
                return new ru.evtatia.sdk.auth.acceptTerms.impl.i(dependencies.eventSource, dependencies.stateProvider, dependencies.stateHolder, factory.a, factory.b);
            }
        }
    }
}
