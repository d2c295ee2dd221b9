/*
 * Drives the food-prize card screen. start feeds a prize id into a switchMap that loads the prize,
 * and each result is split: a present prize goes to foodPrize, a null one goes to error.
 * foodPrizeData pairs the prize with bound-ordering availability for the view. Analytics events go
 * through logEvent, which adds the delegated screen name and, once known, the selected city id.
 * The city observer in init logs the view event once per prize id, and start resets that flag when
 * the id changes.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.card

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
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
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase
import ru.ralnotra.android.domain.monopoly.InstantFoodPrize
import ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable

class FoodOrderingViewModel @Inject constructor(
    app: Application,
    getFoodPrizeUseCase: GetFoodPrizeUseCase,
    isBoundOrderingAvailable: IsBoundOrderingAvailable,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val analytics: Analytics
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(
    analytics, "OrderingMonopolyFoodPrize"
) {

    /**
     * Holds the current prize id. Each value set here starts a new load through switchMap, which
     * drops the previous load's LiveData.
     */
    private val foodPrizeIdSource = MutableLiveData<String>()

    private val foodPrizeResult: LiveData<InstantFoodPrize?> =
        foodPrizeIdSource.switchMap { id ->
            getFoodPrizeUseCase(IdParams(id))
        }

    /**
     * Null results are dropped here, so observers keep the last loaded prize rather than being
     * cleared.
     */
    val foodPrize: LiveData<InstantFoodPrize> = MediatorLiveData<InstantFoodPrize>().apply {
        addSource(foodPrizeResult) {
            if (it != null) {
                value = it
            }
        }
    }

    private val isOrderingAvailable: LiveData<Boolean> = isBoundOrderingAvailable()
    internal val foodPrizeData: LiveData<FoodPrizeData> =
        foodPrize.combineWith(isOrderingAvailable) { foodPrize, isOrderingAvailable ->
            FoodPrizeData(isOrderingAvailable!!, foodPrize!!)
        }
    /**
     * Emits only for null results, the counterpart of foodPrize's filter, so each result feeds
     * exactly one of the two streams.
     */
    internal val error: LiveData<ErrorMessage> = MediatorLiveData<ErrorMessage>().apply {
        addSource(foodPrizeResult) {
            if (it == null) {
                // Empty-failure message with its third field cleared
                value = ConflictFailure.Empty.toErrorMessage().let { message ->
                    message.copy(message.component1(), message.component2(), null)
                }
            }
        }
    }

    /**
     * Cleared by start when the id changes and set by the city observer, so the view event is
     * logged once per prize id.
     */
    private var isViewEventLogged = false

    private var selectedCityId: String? = null

    internal fun start(foodPrizeId: String?) {
        foodPrizeId?.let {
            // Calling start again with the same id keeps the flag, so no second view event is
            // logged for it.
            if (foodPrizeIdSource.value != foodPrizeId) {
                isViewEventLogged = false
            }
            foodPrizeIdSource.value = foodPrizeId
        }
    }

    internal fun sendOrderingClickAnalyticEvent() {
        logEvent(
            "mnp_choose_food_prize_var_clck_btn", mutableMapOf(
                "food_var_btn" to "mop_btn",
                "view_clicked" to true
            )
        )
    }

    internal fun sendOfferClickAnalyticEvent() {
        logEvent(
            "mnp_choose_food_prize_var_clck_btn", mutableMapOf(
                "food_var_btn" to "mcdonalds_btn",
                "view_clicked" to true
            )
        )
    }

    private fun logEvent(event: String, params: MutableMap<String, Any?>? = null) {
        analytics.logEvent(event, addDefaultParams(params ?: mutableMapOf()))
    }

    /**
     * Mutates and returns the given map. For example, a click map gains screen_name, and if city
     * "7" is selected it also gains city = "7"; city is omitted until the first city emission.
     */
    private fun addDefaultParams(params: MutableMap<String, Any?>): MutableMap<String, Any?> {
        params["screen_name"] = screenName
        selectedCityId?.let {
            params["city"] = it
        }
        return params
    }

    /**
     * Placed after every property declaration, so the flag and city fields are already initialized
     * if the observer runs at once.
     */
    init {
        getSelectedCityIdUseCase().observe(this) {
            selectedCityId = it

            // An id reset by start is logged only on the next city emission, not at the moment
            // start is called.
            if (!isViewEventLogged) {
                isViewEventLogged = true
                logEvent("mnp_choose_food_prize_var_view")
            }
        }
    }
}
