/*
 * Collects the view model's loyalty status changes, turned into widget views, and hands each one
 * to a widget updater bound to this activity.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

suspend fun MainActivityCore.observeLoyaltyStatusChanges() {
    val loyaltyStatusChanges = mainViewModel.loyaltyStatusChangesFlow
    val remoteViewsFlow = FlowUtils.wrap(LoyaltyWidgetViewsFlow(loyaltyStatusChanges))
    remoteViewsFlow.collect(WidgetUpdater(this))
}
