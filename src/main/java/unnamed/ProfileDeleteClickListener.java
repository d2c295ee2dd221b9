/*
 * Handles the continue button of the profile-deletion flow as a three-step state machine in the
 * view model. The first click opens the reason dialog. A click with a reason while that dialog is
 * open opens the confirm dialog. A click in the confirm dialog launches the deletion coroutine.
 * Clicks are ignored until maskState has a value, and every accepted click logs an analytics event
 * first.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

public final class ProfileDeleteClickListener implements View.OnClickListener {
    public final ProfileDeleteFragment fragment;

    public ProfileDeleteClickListener(ProfileDeleteFragment profileDeleteFragment) {
        this.fragment = profileDeleteFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegates = ProfileDeleteFragment.delegates;
        ProfileDeleteViewModel viewModel = this.fragment.getViewModel();
        MediatorLiveData<Boolean> mediatorLiveData = viewModel.reasonDialogVisible;
        MediatorLiveData<Boolean> mediatorLiveData2 = viewModel.confirmDialogVisible;
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        if (viewModel.maskState.getValue() != null) {
            analyticsTracker.trackEvent("delete_profile_from_delete_profile", MapUtils.toMap(new Pair<>("screen_name", "ProfileDeleteFragment"), new Pair<>("view_clicked", true)));
            String value = viewModel.reasonText.getValue();
            Boolean value2 = Boolean.TRUE;
            // The confirm-dialog state is checked before the reason-dialog state, so when both
            // flags are true the confirm branch wins.
            if (Intrinsics.areEqual(mediatorLiveData2.getValue(), value2)) {
                if (value == null) {
                    // Without a reason, the confirm dialog is closed instead of launching
                    // anything.
                    mediatorLiveData2.setValue(Boolean.FALSE);
                    viewModel.trackScreenView();
                    return;
                }
                Job job = viewModel.confirmJob;
                // The job check stops a second launch while one is still running. A click during a
                // running job sets stayClicked instead.
                if (job == null || !job.isActive()) {
                    analyticsTracker.trackEvent("profile_delete_click_continue", MapUtils.toMap(new Pair<>("screen_name", viewModel.getScreenName())));
                    AuthCheckUseCase.BonusTicketData data = viewModel.verifyState.getValue();
                    if (data != null) {
                        // Nothing launches while verifyState has no value. The started job is
                        // stored so later clicks can see that it is active.
                        viewModel.confirmJob = CoroutineBuilders.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new ProfileDeleteJobCoroutine(viewModel, data, value, null), 3);
                        return;
                    }
                    return;
                }
                viewModel.stayClicked.setValue(value2);
                return;
            }
            if (Intrinsics.areEqual(mediatorLiveData.getValue(), value2)) {
                // A missing reason leaves the reason dialog open with no event logged.
                if (value != null) {
                    analyticsTracker.trackEvent("profile_delete_click_continue", MapUtils.toMap(new Pair<>("screen_name", viewModel.getScreenName())));
                    mediatorLiveData2.setValue(value2);
                    viewModel.trackScreenView();
                    return;
                }
                return;
            }
            // Reached when neither dialog is showing. This click opens the reason dialog.
            analyticsTracker.trackEvent("profile_delete_click_continue", MapUtils.toMap(new Pair<>("screen_name", viewModel.getScreenName())));
            mediatorLiveData.setValue(value2);
            viewModel.trackScreenView();
        }
    }
}
