/*
 * Loads an instant food prize by id, splits the result into a prize stream and an error stream,
 * and handles the site button. start puts the id into foodPrizeIdSource, and switchMap turns it
 * into a prize lookup. foodPrize passes on non-null results, while error emits a message when the
 * result is null. The selected city id is kept from an observer set up in init, and onSiteClick
 * adds it to the click event when it is known.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.delivery

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase
import ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase
import ru.ralnotra.android.domain.monopoly.InstantFoodPrize

class FoodDeliveryViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    getFoodPrizeUseCase: GetFoodPrizeUseCase,
    private val getDeliveryTokenUseCase: GetDeliveryTokenUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) : LifecycleAndroidViewModel(app),
    ScreenModel by AnalyticsScreenModel(analytics, "MonopolyFoodPrize") {

    private val foodPrizeIdSource = MutableLiveData<String>()
    /**
     * Each new id replaces the previous lookup, so only the latest id's result reaches foodPrize
     * and error.
     */
    private val foodPrizeResult: LiveData<InstantFoodPrize?> =
        foodPrizeIdSource.switchMap { foodPrizeId ->
            getFoodPrizeUseCase(IdParams(foodPrizeId))
        }

    internal val foodPrize: LiveData<InstantFoodPrize> = MediatorLiveData<InstantFoodPrize>().apply {
        addSource(foodPrizeResult) {
            // Null results are skipped here, so the last prize shown stays in place while error
            // reports the failure.
            if (it != null) value = it
        }
    }
    internal val error: LiveData<ErrorMessage> = MediatorLiveData<ErrorMessage>().apply {
        addSource(foodPrizeResult) {
            if (it == null) {
                // Only the third field of the message is cleared
                value = ConflictFailure.Empty.toErrorMessage().let { message ->
                    message.copy(message.component1(), message.component2(), null, message.component4())
                }
            }
        }
    }

    /**
     * Stays null until the city source first emits, so a click before then is logged without a
     * city key.
     */
    private var selectedCityId: String? = null

    init {
        getSelectedCityIdUseCase().observe(this) {
            selectedCityId = it
        }
    }

    internal fun start(foodPrizeId: String?) {
        // A null id is ignored and no lookup starts, so both streams keep their current values.
        foodPrizeId?.let {
            foodPrizeIdSource.value =
                it
        }
    }

    internal fun onSiteClick(
        deliveryNavCallback: (token: String?) -> Unit
    ) {
        val event = "site_button"
        val analyticsData = mutableMapOf<String, Any?>(
            "screen_name" to screenName,
            "mnp_foodprize_way" to "Website",
            "view_clicked" to true
        )
        selectedCityId?.let { analyticsData["city"] = it }
        analytics.logEvent(event, analyticsData)

        val liveToken = getDeliveryTokenUseCase()
        // Only the first emitted token is used
        liveToken.observe(this, object : Observer<String?> {
            override fun onChanged(value: String?) {
                // The observer removes itself before invoking the callback, so later token
                // emissions cannot navigate a second time.
                liveToken.removeObserver(this)
                deliveryNavCallback.invoke(value)
            }
        })
    }

}
