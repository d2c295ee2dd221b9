/*
 * Function object whose behaviour is chosen by classId. Case 0 writes a product list to the
 * database through the DAO's update adapter and returns that result. Any other id handles a
 * subscription card Result: a success may send a one-time analytics event. Every result, success
 * or not, is then turned into items and pushed to the mediator LiveData together with the latest
 * offers pair.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Map;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus;
import ru.ralnotra.android.common.ui.IResourceString;

public final class ResultHandler2 implements Function1 {
    public final int classId;
    public final Object receiver;
    public final Object other;

    public ResultHandler2(int i, Object receiver, Object other) {
        this.classId = i;
        this.receiver = receiver;
        this.other = other;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.classId;
        final Object otherValue = this.other;
        final Object receiverValue = this.receiver;
        switch (i) {
            case 0:
                ProductDaoImpl dao = (ProductDaoImpl) receiverValue;
                ArrayList list = (ArrayList) otherValue;
                SqlDatabase db = (SqlDatabase) input;
                // The return value of updateList is passed straight back to the caller of invoke.
                return dao.updateAdapter.updateList(db, list);
            default:
                SubscriptionActiveCardViewModel viewModel = (SubscriptionActiveCardViewModel) receiverValue;
                MutableLiveData liveData = (MediatorLiveData) otherValue;
                Result result = (Result) input;
                if (result instanceof Result.Success) {
                    SubscriptionInfo2 subscriptionInfo = (SubscriptionInfo2) ((Result.Success) result).getData();
                    ActiveSubscriptionStatus activeSubscriptionStatus = subscriptionInfo.status;
                    String category = subscriptionInfo.category;
                    if (!viewModel.isSubscriptionActivated) {
                        String eventName;
                        // Four statuses map to a card-open event name. Any other status gives null
                        // and sends nothing.
                        switch (activeSubscriptionStatus) {
                            case ACTIVE_AVAILABLE:
                                eventName = "sub_purch_card_open";
                                break;
                            case PAYMENT_NOT_FINISHED:
                                eventName = "sub_incomplete_pay_card_open";
                                break;
                            case ACTIVE_OUT_OF_PRODUCTS:
                                eventName = "sub_prod_end_card_open";
                                break;
                            case FINISHED:
                                eventName = "sub_expired_card_open";
                                break;
                            default:
                                eventName = null;
                                break;
                        }
                        // the card-open event is sent only once per view model
                        if (eventName != null) {
                            // The flag is set only when an event is actually sent, so a status
                            // without an event leaves the one-time send available for a later
                            // result.
                            viewModel.isSubscriptionActivated = true;
                            // Parameters always include screen_name. subscribe_category is added
                            // only when the category is non-null.
                            Map params = MapBuilders.mutableMapOf(new Pair[]{new Pair<>("screen_name", viewModel.screenName)});
                            if (category != null) {
                                params.put("subscribe_category", category);
                            }
                            viewModel.analyticsTracker.trackEvent(eventName, params);
                        }
                    }
                }
                // Before the offers data has a value the pair is null, and buildItems then
                // receives null for both the offers result and its resource string.
                Pair pair = (Pair) viewModel.offersBindData.getValue();
                liveData.setValue(viewModel.buildItems(result, pair == null ? null : (Result) pair.getFirst(), pair == null ? null : (IResourceString) pair.getSecond()));
                return Unit.INSTANCE;
        }
    }
}
