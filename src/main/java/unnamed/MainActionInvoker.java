/*
 * Runs one of three actions, chosen by actionId, against the stored owner, casting the owner to
 * the type that branch needs. Id 0 sends a refresh intent to an OrdersHistoryViewModel. Id 1
 * returns a SkipUnconsumedOneShotEventObserver wrapping a SectionsEventHandler. Any other id logs
 * a click event and posts a checkout event through a GuestIdentificationFragment's StartViewModel.
 * If the owner does not match its id, the cast throws ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryViewModel;
import ru.ralnotra.android.feature.offers.shared.sections.SectionsViewModel;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;

public final class MainActionInvoker implements Function0 {
    public final int actionId;
    public final LifecycleOwner owner;

    public MainActionInvoker(LifecycleOwner lifecycleOwner, int i) {
        this.actionId = i;
        this.owner = lifecycleOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        LifecycleOwner lifecycleOwner = this.owner;
        // Only 0 and 1 are matched explicitly; every other id, including negative ones, falls to
        // the default branch.
        switch (i) {
            case 0:
                ((OrdersHistoryViewModel) lifecycleOwner).handleAction(ListIntent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                SectionsViewModel sectionsViewModel = (SectionsViewModel) lifecycleOwner;
                // Unlike the other branches, this one returns a newly built observer instead of
                // Unit, so callers get a different result type depending on the id.
                return new SkipUnconsumedOneShotEventObserver(new SectionsEventHandler(sectionsViewModel, 4));
            default:
                GuestIdentificationFragment fragment = (GuestIdentificationFragment) lifecycleOwner;
                GuestIdentificationFragment.Companion companion = GuestIdentificationFragment.Companion;
                StartViewModel viewModel = fragment.getViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analytics;
                String screenName = viewModel.screen.screenName;
                // The analytics payload has two entries: the view model's current screen name and
                // a view_clicked flag that is always true.
                analyticsTracker.trackEvent("main_mop_click", MapUtils.toMap(new KeyValuePair[]{new KeyValuePair("screen_name", screenName), new KeyValuePair("view_clicked", Boolean.TRUE)}));
                // A fresh Event is posted after the analytics call, so each invocation emits a new
                // checkout event even though the payload is always Unit.
                viewModel.checkoutEvents.setValue(new Event(Unit.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
