/*
 * Click handler for the stay button on the delete-profile screen. It logs
 * stay_profile_from_delete_profile with the screen name and a clicked flag. It then logs one
 * profile_delete_click_stay event, with the branch chosen by which dialog is visible. Last, it
 * cancels the view model's confirmation job and sets its close event.
 */
package unnamed;

import ru.ralnotra.android.feature.profile.delete.ProfileDeleteFragment;
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

public final class StayProfileClickListener implements View.OnClickListener {
    public final ProfileDeleteFragment host;

    public StayProfileClickListener(ProfileDeleteFragment profileDeleteFragment) {
        this.host = profileDeleteFragment;
    }

    @Override
    public final void onClick(View it) {
        PropertyRef<Object>[] delegates = ProfileDeleteFragment.delegates;
        ProfileDeleteViewModel viewModel = host.getViewModel();

        final AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        Pair[] pairArray = new Pair[2];
        pairArray[0] = new Pair<String, String>("screen_name", "ProfileDeleteFragment");
        Boolean bl = Boolean.TRUE;
        pairArray[1] = new Pair<String, Boolean>("view_clicked", bl);
        analyticsTracker.trackEvent("stay_profile_from_delete_profile", MapsKt.mapOf(pairArray));

        // areEqual against TRUE treats null as not visible. The confirm dialog is checked before
        // the reason dialog, and each branch sends the event with getScreenName().
        if (Intrinsics.areEqual(viewModel.confirmDialogVisible.getValue(), bl)) {
            analyticsTracker.trackEvent("profile_delete_click_stay", MapsKt.mapOf(new Pair[] {
                    new Pair("screen_name", viewModel.getScreenName())
            }));
        } else if (Intrinsics.areEqual(viewModel.reasonDialogVisible.getValue(), bl)) {
            analyticsTracker.trackEvent("profile_delete_click_stay", MapsKt.mapOf(new Pair[] {
                    new Pair("screen_name", viewModel.getScreenName())
            }));
        } else {
            analyticsTracker.trackEvent("profile_delete_click_stay", MapsKt.mapOf(new Pair[] {
                    new Pair("screen_name", viewModel.getScreenName())
            }));
        }
        // Cancels the confirmation job first, then wraps Unit in an Event and sets it on
        // closeEvent.
        viewModel.cancelConfirmJob();
        viewModel.closeEvent.setValue(new Event<Unit>(Unit.INSTANCE));
    }
}
