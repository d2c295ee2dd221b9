/*
 * Handles the result of a phone login request for an AuthViewModel. It detaches its source
 * LiveData, hides progress, and logs analytics. On success it emits verification data. On failure
 * it logs the error and then either signals the captcha flow or posts a notification event.
 * Success and every failure branch return Unit; only a result that is neither Success nor Error
 * returns null.
 */
package unnamed;

import ru.ralnotra.android.feature.auth.AuthViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.IOFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.auth.BlockMessageFailure;
import ru.ralnotra.android.common.model.auth.PhoneTicket;
import ru.ralnotra.android.common.model.profile.SocialNetwork;
import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.PlainString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

public final class PhoneLoginResultHandler implements Function1 {
    /**
     * Owner of the LiveData outputs this handler writes to and of the analytics used.
     */
    public final AuthViewModel viewModel;
    public final LiveData source;
    public final SocialNetwork socialNetwork;
    /**
     * Phone number carried into VerifyData on success.
     */
    public final String verifiedPhone;

    public PhoneLoginResultHandler(AuthViewModel authViewModel, LiveData liveData, SocialNetwork socialNetwork, String str) {
        this.viewModel = authViewModel;
        this.source = liveData;
        this.socialNetwork = socialNetwork;
        this.verifiedPhone = str;
    }

    @Override
    public final Object invoke(Object o) {
        Result result = (Result) o;
        AuthViewModel authViewModel = this.viewModel;
        MediatorLiveData mediatorLiveData = authViewModel.verifyDataEvents;
        MutableLiveData mutableLiveData = authViewModel.notificationEvents;
        // Removing the source first stops the mediator from observing it, so later emissions from
        // the same LiveData do not reach this handler again.
        mediatorLiveData.removeSource(this.source);
        // Progress is hidden before branching, so every outcome ends with the indicator off.
        authViewModel.isProgressVisible.setValue(Boolean.FALSE);
        // This event is logged when the result arrives, before either the success or the failure
        // event.
        AuthViewModel.logEvent(authViewModel, "api_phone_login_started");
        if (result instanceof Result.Success) {
            AuthViewModel.logEvent(authViewModel, "api_phone_login_finished_success");
            SocialNetwork socialNetwork = this.socialNetwork;
            // Only a social network whose switch-map entry is 1 is labelled "smm_vkontakte"; null
            // or any other network is labelled "phone".
            String str = (socialNetwork == null ? -1
                    : AuthViewModel.SwitchMaps.$SwitchMap$ru$mcdonalds$android$common$model$profile$SocialNetwork[socialNetwork.ordinal()])
                    == 1 ? "smm_vkontakte" : "phone";
            AnalyticsTracker analyticsTracker = authViewModel.analyticsSender;
            Pair[] pairs = new Pair[2];
            String screenName = authViewModel.screenTracker.screenName;
            pairs[0] = new Pair<>("screen_name", screenName);
            pairs[1] = new Pair<>("auth_type", str);
            analyticsTracker.trackEvent("auth_phone_success", CollectionMapsKt.mapOfPairs(pairs));
            // A Success is expected to carry a PhoneTicket, which goes into VerifyData with the
            // phone and network.
            PhoneTicket ticket = (PhoneTicket) ((Result.Success) result).getData();
            AuthViewModel.VerifyData data = new AuthViewModel.VerifyData(this.verifiedPhone, ticket, socialNetwork);
            // Wrapping in Event lets observers treat the verification data as a one-shot delivery.
            mediatorLiveData.setValue(new Event<>(data));
        } else {
            if (!(result instanceof Result.Error)) {
                // A result that is neither Success nor Error goes to noBranchMatched, and this
                // method returns null instead of Unit.
                Failures.noBranchMatched();
                return null;
            }
            Failure error = ((Result.Error) result).getFailure();
            if (error instanceof IOFailure.HttpError) {
                IOFailure.HttpError httpError = (IOFailure.HttpError) error;
                String message = httpError.getMessage();
                Pair[] pair2Arr = new Pair[2];
                // A null message is logged as an empty string, and the code as its decimal text,
                // e.g. 404 becomes "404".
                pair2Arr[0] = new Pair<>("error_text", message == null ? "" : message);
                pair2Arr[1] = new Pair<>("error_code", String.valueOf(httpError.getCode()));
                AuthViewModel.logEvent(authViewModel, "api_phone_login_finished_failure", pair2Arr);
            } else if (error instanceof IOFailure.CaptchaVerificationFailed) {
                Pair[] pair2Arr2 = new Pair[1];
                String message2 = ((IOFailure.CaptchaVerificationFailed) error).getMessage();
                pair2Arr2[0] = new Pair<>("error_text", message2);
                AuthViewModel.logEvent(authViewModel, "api_phone_login_finished_failure", pair2Arr2);
                // A captcha failure emits Unit on phoneFlow instead of posting a notification.
                authViewModel.phoneFlow.setValue(Unit.INSTANCE);
            } else if (error instanceof BlockMessageFailure) {
                Pair[] pair2Arr3 = new Pair[1];
                String text = ((BlockMessageFailure) error).getText();
                pair2Arr3[0] = new Pair<>("error_text", text);
                AuthViewModel.logEvent(authViewModel, "api_phone_login_finished_failure", pair2Arr3);
                String message3 = ((BlockMessageFailure) error).getText();
                PlainString string = new PlainString(message3);
                // A block failure shows its own text through the block-message notification key.
                NotificationParam param = new NotificationParam("notification_block_message", string, null, null, null, null, 508);
                mutableLiveData.setValue(new Event<>(param));
            } else {
                // Any other failure is logged with its throwable's message, or an empty string
                // when that message is null.
                String message4 = error.asThrowable().getMessage();
                AuthViewModel.logEvent(authViewModel, "api_phone_login_finished_failure", new Pair<>("error_text", message4 != null ? message4 : ""));
                // The user-facing text is derived from the failure itself.
                IResourceString string2 = ResourceStringUtilsKt.failureResource(error, null);
                NotificationParam param2 = new NotificationParam("notification_failure", string2, null, null, null, null, 508);
                mutableLiveData.setValue(new Event<>(param2));
            }
        }
        return Unit.INSTANCE;
    }
}
