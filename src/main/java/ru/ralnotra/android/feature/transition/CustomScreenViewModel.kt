/*
 * Backs the banner screen. It exposes whether the user is logged in and keeps the latest bound
 * restaurant schedule, which it observes from construction onwards. wrapProductId joins that
 * schedule's binding with a product id and adds the menu type of the nearest active day part.
 */
package ru.ralnotra.android.feature.transition

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class CustomScreenViewModel @Inject constructor(
    analytics: Analytics,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "Banner") {

    /**
     * Starts with no binding and no schedule, so wrapProductId returns null until the first
     * schedule arrives.
     */
    private var boundSchedule: BoundData<DayPartSchedule?> =
        BoundData(BoundData.BindType.NONE, "", null)

    val isUserLoggedIn: LiveData<Boolean> = isUserAuthorizedUseCase.invoke()

    init {
        val boundScheduleSource = getRestaurantScheduleUseCase.getBoundSchedule()
        // Only the newest emission is kept, and it replaces earlier schedules.
        boundScheduleSource.observe(this) { boundSchedule = it }
    }

    /**
     * Метод для обертки id продукта в специальный объект [OrderingProductNavigationData], из которого можно извлечь
     * [MenuType] для передачи в навигацию.
     */
    internal fun wrapProductId(productCatalogId: String): OrderingProductNavigationData? {
        boundSchedule.data ?: return null
        val product = with(boundSchedule) {
            // Copies the bind type, id and auto flag so the product id carries the schedule's
            // binding.
            BoundData(bindType, bindId, productCatalogId, isAuto)
        }
        // The menu type is null when there is no nearest active day part.
        return OrderingProductNavigationData(product, boundSchedule.data?.getNearestActiveDayPart()?.menuType)
    }
}
