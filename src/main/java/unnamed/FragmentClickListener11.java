/*
 * Click listener whose kind picks the behaviour. Kind 0 forwards to a SubscriptionCodeFragment's
 * view model. Any other kind records a top-button metric event and launches a coroutine on a
 * ScreenFragment's TopBarViewModel.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

public final class FragmentClickListener11 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener11(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                SubscriptionCodeFragment.Companion companion = SubscriptionCodeFragment.Companion;
                ((SubscriptionCodeFragment) fragment).getViewModel().onActionClick();
                return;
            default:
                // Every kind other than 0 lands here, so the fragment must then be a
                // ScreenFragment.
                ScreenFragment screenFragment = (ScreenFragment) fragment;
                TopBarViewModel viewModel = (TopBarViewModel) screenFragment.requireViewModel();
                MetricEvent metricEvent = new MetricEvent(MetricAction.TOUCH_TOP_BUTTON, 11, 2, null, null, null, null, 120);
                viewModel.analytics.track(metricEvent);
                // Launching in viewModelScope ties the coroutine to the view model, so it is
                // cancelled when that view model is cleared.
                CoroutineHelpers.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new ScopedInvocationCoroutine(viewModel, null), 3);
                return;
        }
    }
}
