/*
 * Turns selection arguments into a menu-type list for the screen. start stores the arguments.
 * menuTypes then switches to a schedule source picked by distribution channel and maps it into
 * MenuTypesVO with the current selection marked. A click logs an analytics event, posts the chosen
 * menu type and raises a throttled hide-navigation event. menuTypes emits nothing until start is
 * called.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase

class MenuTypeViewModel @Inject constructor(
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val analytics: Analytics
) : ViewModel() {

    private val inputSource = MutableLiveData<MenuTypeSelectionArgs>()
    /**
     * Each new value from start drops the previous schedule source and follows a fresh one, so new
     * arguments restart loading.
     */
    internal val menuTypes: LiveData<MenuTypesVO> = inputSource.switchMap { args ->
        val data = when (args.distributionChannel) {
            DistributionChannel.RESTAURANT -> getRestaurantScheduleUseCase(args.restaurantId)
            // Delivery needs a numeric partner code. When it is null, the source is a LiveData
            // holding null, which maps to a VO with both fields null.
            DistributionChannel.DELIVERY -> args.partnerCode?.toInt()
                ?.let { getDeliveryScheduleUseCase(args.restaurantId, it) }
                ?: MutableLiveData<DayPartSchedule>(null)
        }
        // A null schedule yields MenuTypesVO(null, null). Otherwise every item is built against
        // args.selectedMenuType.
        data.map { schedule ->
            MenuTypesVO(
                availableNow = schedule?.availableNow?.toMenuTypeItemVO(args.selectedMenuType),
                availableLater = schedule?.availableLater?.map {
                    it.toMenuTypeItemVO(
                        args.selectedMenuType
                    )
                })
        }
    }

    /**
     * Raw hide events. Observers read them through hideNavigationEvent, which throttles them
     * within viewModelScope.
     */
    private val _hideNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val hideNavigationEvent = _hideNavigationEvent
        .throttleNavigationEvent(viewModelScope)

    internal fun start(args: MenuTypeSelectionArgs) {
        inputSource.value = args
    }

    /**
     * Logs the analytics event with the menu type's name before emitting the selection and the
     * hide request.
     */
    internal fun onMenuTypeClick(menuType: MenuType) {
        analytics.logEvent(
            "re_selecting_menu_type_orders_catalog", mutableMapOf(
                "view_clicked" to true,
                "screen_name" to "MenuTypeFragment",
                "type_menu" to menuType.menuTypeName
            )
        )
        _menuTypeEvent.postValue(Event(menuType))
        _hideNavigationEvent.value = Event(Unit)
    }

    /**
     * Only logs the close tap; this method changes no state and emits no event.
     */
    fun sendEvent() {
        analytics.logEvent(
            "close_button",
            mutableMapOf("view_clicked" to true, "screen_name" to "MenuTypeFragment")
        )
    }
}
