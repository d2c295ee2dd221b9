package unnamed

import ru.ralnotra.android.common.model.ordering.isProductAvailable

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.banners.getCardValue
import ru.ralnotra.android.common.model.banners.matchesTransition
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart

class OrderingBannerFilterCollector(
    private val restaurantArg: RestaurantExt?,
    private val scheduleArg: DayPartSchedule?,
    private val bannersData: BoundData<List<Banner>>,
    private val useCaseArg: ProductAvailabilityChecker
) {
    /**
     * Emits an empty list without a restaurant or a schedule. Otherwise emits the banners that can be shown:
     * "mop_offer_card" banners need a current day part and an available offer for their card value,
     * "mop_product_card" banners need an available product for their card value, all other banners are kept.
     */
    suspend operator fun invoke(data: LiveDataScope<List<Banner>>) {
        // Local copies of the constructor values, checked once for null below.
        val restaurant = restaurantArg
        val schedule = scheduleArg

        if (restaurant == null) {
            data.emit(emptyList())
            return
        }

        if (schedule == null) {
            data.emit(emptyList())
            return
        }

        // The day part may be null; menu then stays null and is still passed to both availability
        // checks.
        val defaultDayPartSchedule = schedule.getNearestActiveDayPart()
        val menu = defaultDayPartSchedule?.getMenuType()
        data.emit(
            bannersData.d().filter {
                if (it.matchesTransition("mop_offer_card")) {
                    // availableNow is checked first, so offer cards are dropped without a card
                    // value lookup when it is null.
                    schedule.availableNow != null && run {
                        // An offer card with no card value is dropped, not kept.
                        val cardId = it.getCardValue() ?: return@run false
                        useCaseArg.isAnyProductAvailable(cardId, restaurant, menu)
                    }
                } else if (it.matchesTransition("mop_product_card")) {
                    // Returns from the filter lambda, so a product card with no card value is
                    // dropped.
                    val cardId = it.getCardValue() ?: return@filter false
                    useCaseArg.isProductAvailable(cardId, restaurant, menu)
                } else {
                    true
                }
            }
        )
    }
}
