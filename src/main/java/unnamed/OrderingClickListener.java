/*
 * Handles a click on an offer's ordering action. Only when the view model reports punchAvailable
 * as true and holds a bound offer and binding info with a bind type other than NONE does anything
 * happen. If ordering is available, it navigates to the offer. Otherwise it emits a notification
 * saying ordering is not allowed for the city or restaurant binding. Any missing value makes the
 * click do nothing.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.view.View;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

public final class OrderingClickListener implements View.OnClickListener {
    public final OfferDetailsFragment fragment;

    public OrderingClickListener(OfferDetailsFragment offerDetailsFragment) {
        this.fragment = offerDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        OfferDetailsFragment.Companion companion = OfferDetailsFragment.Companion;
        OfferDetailsFragment fragment = this.fragment;
        LoyaltyOfferViewModel viewModel = fragment.resolveViewModel();
        // areEqual against TRUE treats null like false, so an unset value ends the click here.
        if (Intrinsics.areEqual(viewModel.punchAvailable.getValue(), Boolean.TRUE)) {
            BoundData<Offer> boundOffer = viewModel.boundOffer.getValue();
            if (boundOffer != null) {
                LoyaltyOfferViewModel.BoundInfo info = viewModel.bindingInfo.getValue();
                if (info != null) {
                    // A NONE bind type is treated like missing info, so unbound offers do nothing.
                    if (info.bindType == BoundData.BindType.NONE) {
                        info = null;
                    }
                    if (info != null) {
                        // When ordering is available, a new BoundData is built from the bound
                        // offer's bind type, bound id, offer id and authorization flag and passed
                        // to the navigator.
                        if (info.available) {
                            BoundData.BindType bindType = boundOffer.getBindType();
                            String boundId = boundOffer.getBoundId();
                            String offerId = boundOffer.getOffer().getId();
                            boolean bl = boundOffer.isAuthorized();
                            BoundData data = new BoundData<>(bindType, boundId, offerId, bl);
                            OfferDetailsFragment.Companion companion1 = OfferDetailsFragment.Companion;
                            fragment.getNavigator().navigateToOffer(data);
                            Unit unit = Unit.INSTANCE;
                            return;
                        }
                        int n;
                        // The message is chosen by bind type: CITY and RESTAURANT each have their
                        // own string. NONE was filtered out above and just returns, and any other
                        // value raises NoBranchError.
                        switch (info.bindType) {
                            default: {
                                NoBranchError.raise();
                                return;
                            }
                            case CITY: {
                                n = R.string.feature_offers_city_ordering_not_allowed;
                                break;
                            }
                            case RESTAURANT: {
                                n = R.string.feature_offers_pbo_ordering_not_allowed;
                                break;
                            }
                            case NONE: {
                                return;
                            }
                        }
                        // Emits a notification with id "no_ordering", the chosen message and a
                        // close-button label through the view model's notification events.
                        EventKt.invoke(viewModel.notificationEvents,
                                new NotificationParam("no_ordering", ResourceStringUtilsKt.stringResource(n), null,
                                ResourceStringUtilsKt.stringResource(R.string.feature_offers_ordering_alert_close), null, null, 500));
                    }
                }
            }
        }
    }
}
