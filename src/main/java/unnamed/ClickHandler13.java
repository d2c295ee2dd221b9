/*
 * Click listener whose behaviour is chosen by the type given at construction, with the target cast
 * to match. Type 0 closes a changed-email screen through its view model and records an analytics
 * event. Any other type toggles the checkbox in an order feedback binding.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailFragment;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailViewModel;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

public final class ClickHandler13 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler13(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // A mismatched target type for the chosen branch fails with a ClassCastException on click.
        switch (type) {
            case 0: {
                ChangedEmailViewModel viewModel = ((ChangedEmailFragment) target).getViewModel();
                // The navigation event is posted before the analytics call, so a tracking failure
                // cannot block closing.
                viewModel.pendingNavigationEvents.setValue(new Event<>(Unit.INSTANCE));
                AnalyticsTracker analytics = viewModel.analytics;
                Pair[] pairs = new Pair[2];
                Boolean viewClicked = Boolean.TRUE;
                pairs[0] = new Pair<>("view_clicked", viewClicked);
                pairs[1] = new Pair<>("screen_name", "ChangedEmailFragment");
                // Sends the "close_button" event with view_clicked set to true and the fixed
                // screen name.
                analytics.trackEvent("close_button", MapsKt.mapOf(pairs));
                return;
            }
            // Every type other than 0 lands here, so the target must be an
            // OrderFeedbackFragmentBinding.
            default: {
                OrderFeedbackFragmentBinding orderFeedbackFragmentBinding = (OrderFeedbackFragmentBinding) target;
                OrderFeedbackFragment.Companion companion = OrderFeedbackFragment.Companion;
                orderFeedbackFragmentBinding.checkBox.toggle();
                return;
            }
        }
    }
}
