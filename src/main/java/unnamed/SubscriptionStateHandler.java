/*
 * Reports a subscriptions-section analytics event for a string argument, with the event name
 * chosen by the view's current mode; returns Unit, or null when the mapped mode is neither case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.feature.start.subscriptions.SubscriptionsView;

public final class SubscriptionStateHandler implements Function1 {
    public final SubscriptionsView view;
    public final SectionEventHandler analyticsTracker;

    public SubscriptionStateHandler(SubscriptionsView view, SectionEventHandler analyticsTracker) {
        this.view = view;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object invoke(Object section2) {
        String str = (String) section2;

        int stableFlags = SubscriptionsView.stableFlags;
        // Throws NullPointerException on a null argument.
        str.getClass();

        SubscriptionsView.Mode type = this.view.mode;

        int i;
        // A null mode maps to -1, and then nothing is reported.
        if (type == null) {
            i = -1;
        } else {
            i = SubscriptionsView.WhenMappings.$SwitchMap$ru$mcdonalds$android$feature$start$subscriptions$SubscriptionsView$Mode[type.ordinal()];
        }

        if (i != -1) {
            StartViewModel.ScreenSection section = StartViewModel.ScreenSection.SUBSCRIPTIONS;
            SectionEventHandler analyticsTracker = this.analyticsTracker;
            // Mapped value 1 sends subscriptions_purchased and 2 sends subscriptions_available;
            // any other value calls NoWhenBranchFailures.report and returns null.
            if (i == 1) {
                analyticsTracker.invoke(section, str, "subscriptions_purchased");
            } else if (i != 2) {
                NoWhenBranchFailures.report();
                return null;
            } else {
                analyticsTracker.invoke(section, str, "subscriptions_available");
            }
        }

        return Unit.INSTANCE;
    }
}
