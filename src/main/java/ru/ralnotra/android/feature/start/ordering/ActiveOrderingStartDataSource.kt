/*
 * Builds the active-ordering start block by merging delivery availability, current orders, a time
 * value and a greeting into one Result.Success. The title stream starts with a generic time-of-day
 * greeting and recomputes it whenever the profile emits. getStartLiveData joins that greeting with
 * the other three streams through combineLatest and wraps each combined tuple in
 * ActiveOrderingStartData. The greeting wording is chosen from the device clock's hour.
 */
package ru.ralnotra.android.feature.start.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import java.util.Calendar
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.feature.start.R
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class ActiveOrderingStartDataSource(
    private val isOrderingDeliveryAvailableUseCase: IsOrderingDeliveryAvailableUseCase,
    private val getCurrentOrdersUseCase: GetCurrentOrdersUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    private val getProfileUseCase: GetProfileUseCase
) :
    StartDataSource<StartData.ActiveOrderingStartData> {

    override val order: StartDataSourceOrder = StartDataSourceOrder.ACTIVE_ORDERING

    // Greeting that switches to a personal one once the profile has a non-blank first name
    internal val title: LiveData<IResourceString> =
        MediatorLiveData<IResourceString>()
            .apply {
                // Set at once so observers get a greeting before the profile arrives; the hour is
                // read only here and on profile emissions, so the greeting does not change by
                // itself when the clock crosses a bucket boundary.
                value = getTitle()

                addSource(
                    getProfileUseCase(false)
                ) {
                    // A null emission, a failed result, a missing name or a blank name all fall
                    // back to the generic greeting.
                    value = it?.getOrNull()
                        ?.firstName
                        ?.takeIf { name -> name.isNotBlank() }
                        ?.let { name -> getPersonTitle(name) }
                        ?: getTitle()
                }
            }
            .distinctUntilChanged()

    /**
     * Each call builds a new combination. The fourth destructured value, name, is the title
     * greeting, not a raw name.
     */
    override fun getStartLiveData(needsUpdate: Boolean): LiveData<Result<StartData.ActiveOrderingStartData>> =
        combineLatest(
            isOrderingDeliveryAvailableUseCase().distinctUntilChanged(),
            getCurrentOrdersUseCase(),
            liveData {
                // Inside a liveData builder, so this runs when the combined stream becomes active
                // rather than when the source is constructed.
                emit(getUtcTimeUseCase.timeBased())
            },
            title
        )
            .map { (isDeliveryAvailable, orders, utcTime, name) ->
                Result.Success(
                    StartData.ActiveOrderingStartData(
                        this@ActiveOrderingStartDataSource,
                        isDeliveryAvailable,
                        utcTime,
                        orders,
                        name
                    )
                )
            }

    /**
     * Exact class equality, so subclasses of ActiveOrderingStartData do not match.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean =
        clazz == StartData.ActiveOrderingStartData::class.java

    private fun getTitle(): IResourceString {
        // Hour of day comes from the device's default time zone. The buckets are 0–3 night, 4–11
        // morning, and 18–23 evening, with 12–17 falling to day; for example, hour 14 gives the
        // day string.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            hour in 0..3 -> ResourceString(R.string.feature_start_title_banners_night)
            hour in 4..11 -> ResourceString(R.string.feature_start_title_banners_morning)
            hour in 18..23 -> ResourceString(R.string.feature_start_title_banners_evening)
            else -> ResourceString(R.string.feature_start_title_banners_day)
        }
    }

    private fun getPersonTitle(name: String): IResourceString {
        // Uses the same hour buckets as getTitle, so changes to one should be mirrored in the
        // other. The name is passed as the string's format argument.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            hour in 0..3 -> ResourceString(R.string.feature_start_title_banners_person_night, name)
            hour in 4..11 -> ResourceString(
                R.string.feature_start_title_banners_person_morning,
                name
            )
            hour in 18..23 -> ResourceString(
                R.string.feature_start_title_banners_person_evening,
                name
            )
            else -> ResourceString(R.string.feature_start_title_banners_person_day, name)
        }
    }
}
