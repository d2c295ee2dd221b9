/*
 * Handles a cart click on the start screen in two steps. First it records an analytics event
 * tagged with the view model's current screen name. Then it launches a coroutine in the view
 * model's scope that tries to go to the cart.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Pair;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class CartClickListener implements View.OnClickListener {
    public final StartFragment fragment;

    public CartClickListener(StartFragment startFragment) {
        this.fragment = startFragment;
    }

    @Override
    public final void onClick(View view) {
        StartFragment.OrderingFragmentKey orderingFragmentKey = StartFragment.Companion;
        Pair[] pairs = new Pair[2];
        StartFragment startFragment = this.fragment;
        StartViewModel viewModel = startFragment.getViewModel();
        AnalyticsTracker analytics = viewModel.analytics;
        String screenName = viewModel.screen.name;
        pairs[0] = new Pair<>("screen_name", screenName);
        pairs[1] = new Pair<>("view_clicked", Boolean.TRUE);
        // The event map has two entries: screen_name set to the current screen's name, and
        // view_clicked set to true.
        analytics.trackEvent("onCartClick", MapUtils.mapOf(pairs));
        // Launched in the view model scope, so the attempt to reach the cart is tied to the view
        // model's lifetime rather than to the clicked view.
        CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new TryGoToCartCoroutine2(viewModel, null), 3);
    }
}
