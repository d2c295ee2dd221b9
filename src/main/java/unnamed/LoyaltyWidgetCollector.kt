/*
 * Rebuilds the loyalty widget whenever a LoyaltyState arrives: the emitted state itself is
 * ignored, and a freshly loaded widget state becomes RemoteViews emitted to remoteViewsState.
 */
package unnamed

import android.widget.RemoteViews
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState

class LoyaltyWidgetCollector(private val host: HostViewModel) : FlowCollector<LoyaltyState> {

    override suspend fun emit(value: LoyaltyState) {
        host.run {
            updateWidget()
        }
    }

    suspend fun HostViewModel.updateWidget() {
        val widgetState: LoyaltyWidgetState = loyaltyStateLoader.getState(true)
        val rv: RemoteViews = remoteViewsFactory.create(widgetState)
        remoteViewsState.emit(rv)
    }
}
