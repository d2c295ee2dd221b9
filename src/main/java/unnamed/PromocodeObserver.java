/*
 * Observer whose variant picks its behavior. Variant 0 receives a Quadruple of offer, two flags
 * and BoundData for the promocode screen. It stores the flags and binding on the view model and
 * logs a screen-view event when an offer exists. It then picks four result texts from the offer's
 * channel types and state, and pushes them into four LiveData sources. Other variants log
 * personalization analytics and the profile change on the StartViewModel.
 */
package unnamed;

import ru.ralnotra.android.common.util.Quadruple;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Unit;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.apegroup.mcdonaldsrussia.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.promocode.PromocodeResult;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelKt;

public final class PromocodeObserver implements Observer {
    public final int variant;
    public final ViewModel viewModel;

    public PromocodeObserver(ViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object valueObj) {
        int i = this.variant;
        ViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                PromocodeViewModel promocodeViewModel = (PromocodeViewModel) viewModel;
                Quadruple pickUpArgs = (Quadruple) valueObj;
                PromocodeResult.Offer offer = (PromocodeResult.Offer) pickUpArgs.getFirst();
                boolean booleanValue = ((Boolean) pickUpArgs.getSecond()).booleanValue();
                boolean booleanValue2 = ((Boolean) pickUpArgs.getThird()).booleanValue();
                BoundData bound = (BoundData) pickUpArgs.getFourth();
                // These fields are stored on every emission, whether or not an offer is present.
                promocodeViewModel.isLoading = booleanValue;
                promocodeViewModel.isGiftcard = booleanValue2;
                promocodeViewModel.currentBoundData = bound;
                if (offer != null) {
                    AnalyticsTracker analyticsTracker = promocodeViewModel.analytics;
                    String screenName = promocodeViewModel.getScreenName();
                    DistributionChannel distributionChannel = promocodeViewModel.getDistributionChannel();
                    analyticsTracker.getClass();
                    distributionChannel.getClass();
                    // A LinkedHashMap keeps screen_name ahead of order_type.
                    Map map = new LinkedHashMap();
                    map.put("screen_name", screenName);
                    map.put("order_type", DistributionChannelKt.toAnalyticsParam(distributionChannel));
                    Unit unitValue = Unit.INSTANCE;
                    analyticsTracker.trackEvent("promocode_accept_screen_view", map);
                }
                // bound is null-checked even when there is no offer, so a null binding throws
                // here.
                bound.getClass();
                // Checks run in order. A null offer gives null. All channels give success plus the
                // take action. QR gives the QR description. A lack of ORDERING gives the plain
                // success text. If the first flag is false, the city texts with other-city and
                // awards actions are used. If the second flag is true or the binding is not
                // RESTAURANT, the ordering description is used. Otherwise the restaurant texts are
                // used. Example: ORDERING only, first flag true, second false, RESTAURANT binding
                // gives the restaurant texts.
                OfferPromoCodeResultTexts resultTexts = offer == null ? null : offer.getChannelTypes().containsAll(ChannelTypes.ALL) ? new OfferPromoCodeResultTexts(ResourceStringUtilsKt.stringResource(R.string.feature_promocode_message_success), null, ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_action_take), null) : offer.getChannelTypes().contains(Offer.ChannelType.QR) ? new OfferPromoCodeResultTexts(ResourceStringUtilsKt.stringResource(R.string.feature_promocode_message_success), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_description_qr), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_action_take), null) : !offer.getChannelTypes().contains(Offer.ChannelType.ORDERING) ? new OfferPromoCodeResultTexts(ResourceStringUtilsKt.stringResource(R.string.feature_promocode_message_success), null, ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_action_take), null) : !booleanValue ? new OfferPromoCodeResultTexts(ResourceStringUtilsKt.stringResource(R.string.feature_promocode_message_success), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_description_ordering_city), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_action_other_city), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_action_awards)) : (booleanValue2 || bound.getBindType() != BoundData.BindType.RESTAURANT) ? new OfferPromoCodeResultTexts(ResourceStringUtilsKt.stringResource(R.string.feature_promocode_message_success), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_description_ordering), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_action_take), null) : new OfferPromoCodeResultTexts(ResourceStringUtilsKt.stringResource(R.string.feature_promocode_message_success), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_award_description_ordering_restaurant), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_action_other_restaurant), ResourceStringUtilsKt.stringResource(R.string.feature_promocode_action_awards));
                if (resultTexts != null) {
                    // message goes to errorMessageSource, description to buttonTextSource,
                    // positive to hintSource and negative to subtitleSource.
                    promocodeViewModel.errorMessageSource.setValue(resultTexts.message);
                    promocodeViewModel.buttonTextSource.setValue(resultTexts.description);
                    promocodeViewModel.hintSource.setValue(resultTexts.positive);
                    promocodeViewModel.subtitleSource.setValue(resultTexts.negative);
                    // Removes combinedState's observers registered with promocodeViewModel as
                    // owner. A null result leaves them in place, so a later emission can still
                    // produce texts.
                    promocodeViewModel.combinedState.removeObservers(promocodeViewModel);
                }
                return;
            default:
                StartViewModel startViewModel = (StartViewModel) viewModel;
                PersonalizationInfo personalizationInfo = (PersonalizationInfo) valueObj;
                // The third argument to trackPersonalization is always null here.
                startViewModel.analytics.trackPersonalization(personalizationInfo.personalizationIds, personalizationInfo.personalized, null);
                startViewModel.logProfileChanged(personalizationInfo);
                return;
        }
    }
}
