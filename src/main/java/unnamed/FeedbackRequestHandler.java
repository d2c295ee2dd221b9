/*
 * Handles each ProfileState that reaches the feedback view model. Every state is first mirrored
 * into profileState. Error states post a failure message as a navigation event. Terminal states
 * (success, network error, error) detach the profile source. On success it sends a
 * "help_request_send" analytics event built from the feedback data and then runs the done
 * callback. Last, it resets the form.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.feedback.FeedbackViewModel;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;

import java.util.Map;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.feedback.FeedbackData;
import ru.ralnotra.android.common.model.feedback.RestaurantData;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;

public final class FeedbackRequestHandler implements Function1 {
    public final FeedbackViewModel viewModel;
    public final LiveData profileSource;
    public final DoneCallback onDone;

    public FeedbackRequestHandler(FeedbackViewModel viewModel, LiveData profileSource, DoneCallback onDone) {
        this.viewModel = viewModel;
        this.profileSource = profileSource;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FeedbackViewModel feedbackViewModel = this.viewModel;
        LiveData liveData = this.profileSource;
        DoneCallback doneCallback = this.onDone;
        ProfileSource2.ProfileState profileState = (ProfileSource2.ProfileState) obj;
        // Runs before any branching, so every state, loading included, is visible to observers of
        // profileState.
        feedbackViewModel.profileState.setValue(profileState);
        Failure failure;
        // Only the two error kinds carry a Failure; every other state leaves failure null, so no
        // message event is posted.
        if (profileState instanceof ProfileSource2.ProfileState.ErrorState) {
            failure = ((ProfileSource2.ProfileState.ErrorState) profileState).failure;
        } else if (profileState instanceof ProfileSource2.ProfileState.NetworkErrorState) {
            failure = ((ProfileSource2.ProfileState.NetworkErrorState) profileState).failure;
        } else {
            failure = null;
        }
        if (failure != null) {
            feedbackViewModel.navigationEvent.setValue(new Event<>(FailureMessagesKt.mapFailureToMessage(failure)));
        }
        // A removeSource call on profileState stops further delivery from liveData once a final
        // result arrives; other states leave it attached so later updates still come through.
        if ((profileState instanceof ProfileSource2.ProfileState.SuccessState) || (profileState instanceof ProfileSource2.ProfileState.NetworkErrorState) || (profileState instanceof ProfileSource2.ProfileState.ErrorState)) {
            feedbackViewModel.profileState.removeSource(liveData);
        }
        if (profileState instanceof ProfileSource2.ProfileState.SuccessState) {
            FeedbackData feedbackData = (FeedbackData) feedbackViewModel.feedbackData.getValue();
            // Without feedback data, the analytics event and done callback are skipped, but
            // resetForm below still runs.
            if (feedbackData != null) {
                AnalyticsTracker analyticsTracker = feedbackViewModel.analyticsTracker;
                Map mapOf = MapsKt.mapOf(new Pair[]{new Pair("screen_name", feedbackViewModel.screenTracker.screenName)});
                FeedbackData.FeedbackType feedbackType = feedbackData.getFeedbackType();
                String str = null;
                // A null type maps to -1 and leaves request_type absent. Otherwise the ordinal
                // goes through the switch-map table; for example, a table value of 2 gives
                // "Thanks". A value outside -1..7 reports an unknown type and returns null at
                // once, skipping analytics, the callback and the form reset.
                switch (feedbackType == null ? -1
                        : FeedbackViewModel.FeedbackTypeOrdinals.$SwitchMap$ru$mcdonalds$android$common$model$feedback$FeedbackData$FeedbackType[feedbackType.ordinal()]) {
                    case -1:
                        break;
                    case 1:
                        str = "StickerMania";
                        break;
                    case 2:
                        str = "Thanks";
                        break;
                    case 3:
                        str = "Question";
                        break;
                    case 4:
                        str = "Delivery_Question";
                        break;
                    case 5:
                        str = "Claim";
                        break;
                    case 6:
                        str = "Delivery_Claim";
                        break;
                    case 7:
                        str = "Complaint";
                        break;
                    default:
                        NoWhenBranchFailures.reportUnknownType();
                        return null;
                }
                if (str != null) {
                    mapOf.put("request_type", str);
                }
                RestaurantData restaurantData = feedbackData.getRestaurantData();
                // Restaurant keys are added only when present; rest_id comes from the selected
                // restaurant, not from the feedback's restaurant data.
                if (restaurantData != null) {
                    RestaurantShort value = (RestaurantShort) feedbackViewModel.selectedRestaurantLive.getValue();
                    if (value != null) {
                        mapOf.put("rest_id", value.getId());
                    }
                    String address = restaurantData.getAddress();
                    if (address != null) {
                        mapOf.put("rest_address", address);
                    }
                    String storeId = restaurantData.getStoreId();
                    if (storeId != null) {
                        mapOf.put("store_number", storeId);
                    }
                }
                Unit unitValue = Unit.INSTANCE;
                // The event is sent before doneCallback, so it is recorded even if the callback
                // leaves the screen.
                analyticsTracker.trackEvent("help_request_send", mapOf);
                doneCallback.invoke();
            }
            // Runs for every success state, with or without feedback data.
            feedbackViewModel.resetForm();
        }
        return Unit.INSTANCE;
    }
}
