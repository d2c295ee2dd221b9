/*
 * Function whose kind selects one of five LiveData and UI callbacks. The callbacks build a
 * time-of-day greeting, close the feedback file-type dialog, pick the offer card's channel info,
 * toggle the phone-change submit button, or map subscription offers to list items. Each kind casts
 * the stored target and the argument to its own types, so a mismatched kind throws
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel;
import ru.ralnotra.android.feature.phonechange.PhoneChangeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.TimeBasedData;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.profile.Profile;
import ru.ralnotra.android.common.model.subscription.SubscriptionCode;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class FeatureFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The second argument is not stored. This constructor always creates kind 0, with the mediator
     * as target.
     */
    public FeatureFunction(MediatorLiveData mediatorLiveData, ActiveOrderTitleSource titleSource) {
        this.kind = 0;
        this.target = mediatorLiveData;
    }

    public FeatureFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj2;
                Result result = (Result) obj;
                // A missing result, a failed result or a profile without a first name all end up
                // as an empty name.
                String firstName = null;
                if (result != null) {
                    Profile profile = (Profile) ResultKt.getOrNull(result);
                    if (profile != null) {
                        firstName = profile.getFirstName();
                    }
                }
                if (firstName == null) {
                    firstName = "";
                }
                ResourceString resourceString;
                if (!StringsKt.isBlank(firstName)) {
                    // Field 11 is Calendar.HOUR_OF_DAY, 0–23. Hours 0–3 are night, 4–11 morning,
                    // 18–23 evening, and 12–17 fall through to day. For example, hour 14 picks the
                    // day string.
                    int hourOfDay = Calendar.getInstance().get(11);
                    if (hourOfDay >= 0 && hourOfDay < 4) {
                        resourceString = new ResourceString(R.string.feature_start_title_banners_person_night, new Object[]{firstName});
                    } else if (4 <= hourOfDay && hourOfDay < 12) {
                        resourceString = new ResourceString(R.string.feature_start_title_banners_person_morning, new Object[]{firstName});
                    } else if (18 <= hourOfDay && hourOfDay < 24) {
                        resourceString = new ResourceString(R.string.feature_start_title_banners_person_evening, new Object[]{firstName});
                    } else {
                        resourceString = new ResourceString(R.string.feature_start_title_banners_person_day, new Object[]{firstName});
                    }
                } else {
                    // Without a usable name, a greeting that takes no name is used instead.
                    resourceString = ActiveOrderTitleSource.greetingForTimeOfDay();
                }
                mediatorLiveData.setValue(resourceString);
                return unitValue;
            case 1:
                FeedbackFileTypeSelectorDialog feedbackFileTypeSelectorDialog = (FeedbackFileTypeSelectorDialog) obj2;
                KProperty<Object>[] dialogDelegates = FeedbackFileTypeSelectorDialog.delegatedProperties;
                ((View) obj).getClass();
                feedbackFileTypeSelectorDialog.getNavigator().goBack();
                return unitValue;
            case 2:
                OrderingOfferCardViewModel orderingOfferCardViewModel = (OrderingOfferCardViewModel) obj2;
                DistributionChannel distributionChannel = (DistributionChannel) obj;
                int iOrdinal;
                if (distributionChannel == null) {
                    iOrdinal = -1;
                } else {
                    iOrdinal = OrderingOfferCardViewModel.SwitchMaps.$SwitchMap$ru$mcdonalds$android$datasource$api$model$ordering$DistributionChannel[distributionChannel.ordinal()];
                }
                // A null channel (-1) and mapped index 2 both return the in-restaurant info. Index
                // 1 returns delivery info. Any other index is reported and gives null.
                if (iOrdinal != -1) {
                    if (iOrdinal == 1) {
                        return orderingOfferCardViewModel.deliveryInfo;
                    }
                    if (iOrdinal != 2) {
                        BranchErrors.report();
                        return null;
                    }
                }
                return orderingOfferCardViewModel.inRestaurantInfo;
            case 3:
                PhoneChangeBinding phoneChangeBinding = (PhoneChangeBinding) obj2;
                KProperty<Object>[] fragmentDelegates = PhoneChangeFragment.propertyDelegates;
                // The nullable Boolean is passed straight through to set the submit button's
                // enabled state.
                ViewUtils.setEnabledState((Boolean) obj, phoneChangeBinding.submitButton);
                return unitValue;
            default:
                SubscriptionQrViewModel subscriptionQrViewModel = (SubscriptionQrViewModel) obj2;
                Pair pair = (Pair) obj;
                // Throws NullPointerException on a null pair. A null first element returns an
                // empty list.
                pair.getClass();
                BoundData boundData = (BoundData) pair.first;
                if (boundData != null) {
                    Iterable iterable = (Iterable) boundData.getData();
                    // The initial capacity is the collection's size when the data is a Collection,
                    // otherwise 10.
                    obj = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Offer offer = (Offer) it.next();
                        // The subscription code is read again for each offer, so all offers use
                        // the code value current at that moment.
                        TimeBasedData timeBasedData = (TimeBasedData) subscriptionQrViewModel.subscriptionCode.getValue();
                        SubscriptionCode subscriptionCode;
                        BoundData.BindType bindType;
                        // When the current subscription code carries a restaurant id, every offer
                        // is mapped as restaurant-bound. Otherwise the offer keeps the bound
                        // data's own bind type.
                        if (timeBasedData == null || (subscriptionCode = (SubscriptionCode) timeBasedData.getData()) == null || subscriptionCode.getRestaurantId() == null
                                || (bindType = BoundData.BindType.RESTAURANT) == null) {
                            bindType = boundData.getBindType();
                        }
                        ((ArrayList) obj).add(OfferItemMapper.map(offer, bindType, null));
                    }
                } else {
                    obj = CollectionsKt.emptyList();
                }
                return obj;
        }
    }
}
