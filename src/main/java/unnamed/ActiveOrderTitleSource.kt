/*
 * Supplies the start screen's active-ordering section by joining three streams into one LiveData
 * of results: the repository's observed orders (with repeated equal values dropped), the active
 * order list and a greeting title. The title starts as a time-of-day greeting set during
 * construction, and a MediatorLiveData passes each profile emission to GreetingUpdater, which
 * holds that mediator and this source. observeOrders passes the three streams to
 * combineLatestTriple and maps each combination through ActiveOrderMapper. The section's position
 * among other sources comes from the fixed ACTIVE_ORDERING value.
 */
package unnamed

import ru.ralnotra.android.domain.profile.ProfileRepository

import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.ActiveOrderDto
import java.util.Calendar

class ActiveOrderTitleSource(val orderRepository: ActiveOrderRepository, val activeOrders: LiveData<List<ActiveOrderDto>>, profileRepository: ProfileRepository) : OrderedDataSource {
    /**
     * Assigned only in the init block, as the mediator wrapped in distinctUntilChanged, so
     * consecutive equal titles are not re-emitted.
     */
    val title: LiveData<IResourceString>
    override val order: StartSectionOrder
        get() = StartSectionOrder.ACTIVE_ORDERING

    /**
     * A non-OrderedDataSource argument throws ClassCastException at the cast.
     */
    override fun compareTo(other: Any): Int {
        return super<OrderedDataSource>.compareTo(other as OrderedDataSource)
    }

    /**
     * Matches the exact ActiveOrderingStart class only; subclasses return false.
     */
    override fun supports(c: Class<*>): Boolean {
        return c == ActivityStart.ActiveOrderingStart::class.java
    }

    /**
     * The z argument is ignored; every caller gets the same combined stream.
     */
    override fun observeOrders(z: Boolean): LiveData<Result<ActivityStart.ActiveOrderingStart>> {
        return (combineLatestTriple(
                orderRepository.observe().distinctUntilChanged(), activeOrders, title
            )).map(ActiveOrderMapper(this, 0))
    }

    companion object {
        @JvmStatic
        fun greetingForTimeOfDay(): ResourceString {
            // Reads the hour (0 to 23) from the device's default calendar at the moment of the
            // call.
            val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            // Hours 0 to 3 give night, 4 to 11 morning, 12 to 17 day and 18 to 23 evening; for
            // example hour 17 fails the first two checks and matches hour < 18, giving day.
            return when {
                hour < 4 -> {
                    ResourceString(R.string.feature_start_title_banners_night, null)
                }
                hour < 12 -> {
                    ResourceString(R.string.feature_start_title_banners_morning, null)
                }
                hour < 18 -> {
                    ResourceString(R.string.feature_start_title_banners_day, null)
                }
                else -> {

                    ResourceString(R.string.feature_start_title_banners_evening, null)
                }
            }
        }
    }

    init {
        val data = MediatorLiveData<IResourceString>()
        // Seeding the mediator means the title has a greeting before the profile stream emits
        // anything.
        data.setValue(greetingForTimeOfDay())
        val data1: LiveData<Result<Profile>> = profileRepository.observeProfile(false)
        val l = GreetingUpdater(data, this)
        // A MediatorLiveData observes its sources only while it has active observers, so profile
        // changes reach GreetingUpdater only while the title is being observed.
        data.addSource(data1, ChangeObserverAdapter(l))
        title = data.distinctUntilChanged()
    }

    /**
     * Equality and hashCode go through the wrapped GreetingUpdater, so two adapters around the
     * same updater count as the same observer.
     */
    class ChangeObserverAdapter(val function: GreetingUpdater) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return Intrinsics.areEqual(functionDelegate, other.functionDelegate)
            }
            return false
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override fun onChanged(o: Any?) {
            // Every emitted value, null included, is forwarded unchanged to the updater.
            function.invoke(o)
        }
    }
}
