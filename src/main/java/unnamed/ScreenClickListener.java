/*
 * Handles clicks for two screens, chosen by kind. Kind 0 closes the address list: it fires the
 * view model's navigation event and records a close analytics event. Any other kind sends the
 * onboarding pages fragment back through its navigator.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListFragment;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListViewModel;
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesFragment;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.EventKt;

public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ScreenClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Pair[] pairs = new Pair[2];
                // Kind 0 needs an AddressListFragment and the other kind an
                // OnboardingPagesFragment; a different fragment type makes the cast throw
                // ClassCastException.
                AddressListFragment addressListFragment = (AddressListFragment) fragment;
                AddressListFragment.Companion companion = AddressListFragment.Companion;
                AddressListViewModel viewModel = addressListFragment.getViewModel();
                // The navigation event fires before the analytics call, so a failure while
                // tracking does not stop the screen from closing.
                EventKt.invoke(viewModel.navigationEventsLiveData);
                AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
                Boolean bool = Boolean.TRUE;
                pairs[0] = new Pair<>("view_clicked", bool);
                String screenName = viewModel.screenName;
                pairs[1] = new Pair<>("screen_name", screenName);
                // The event is named "close_button" and carries two parameters: view_clicked set
                // to true and the view model's screen name.
                analyticsTracker.trackEvent("close_button", MapsKt.mapOf(pairs));
                return;
            default:
                ((OnboardingPagesFragment) fragment).getNavigator().goBack();
                return;
        }
    }
}
