/*
 * A lifecycle-aware banner screen model that exposes the ordering source's visibility, reports
 * screen views under the name "Banner" and, from construction, observes orders with itself as
 * lifecycle owner.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

class BannerViewModel(
    analytics: AnalyticsTracker,
    holder: OrderingSourceHolder,
    orderStore: OrderStore
) : LifecycleViewModel(), ScreenModel {

    var schedule = BoundData<DayPartSchedule>(BoundData.BindType.NONE, "", null, false)
    val tracker = ScreenViewEvent(analytics, "Banner")

    val visibility: LiveData<Boolean> = holder.source.visibility()

    override val title: String
        get() = tracker.screenName

    init {
        // Observing with this model as owner ties delivery to its lifecycle state; each change is
        // passed to the ObserverReference through DelegatingObserver.
        orderStore.getOrders().observe(this, DelegatingObserver(ObserverReference(this, 1)))
    }

    override fun trackView() {
        tracker.trackView()
    }

    override fun getParams(): Map<String, Any?>? {
        return null
    }

    class DelegatingObserver(val callback: ObserverReference) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            callback.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return callback
        }

        /**
         * Two wrappers are equal when they wrap equal delegates, so LiveData treats wrappers
         * around the same callback as one observer, for example when removing it.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }
}
