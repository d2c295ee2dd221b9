/*
 * Screen model for picking a menu type. Posting args to menuTypeArgs switches the exposed
 * selection to whatever MenuTypeSelectionFunction derives from them, using the address repository
 * and order store. selectMenuType logs an analytics event, then publishes the chosen type on the
 * shared MenuTypeEvents stream. Last, it fires a navigation event, which is throttled in
 * viewModelScope.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeSelectionArgs

internal class MenuTypeSelectionViewModel constructor(
    orderStore: OrderStore,
    addressRepository: AddressRepository,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    private val menuTypeArgs = MutableLiveData<MenuTypeSelectionArgs>()
    val menuTypeSelection = menuTypeArgs.switchMap(MenuTypeSelectionFunction(addressRepository, orderStore))

    private val navigationEventSource = MutableLiveData<Event<Unit>>()
    val navigationEvents = navigationEventSource.throttleNavigationEvent(viewModelScope)

    fun selectMenuType(type: MenuType) {
        analytics.trackEvent(
            "re_selecting_menu_type_orders_catalog",
            MapUtils.linkedMapOf(
                Pair("view_clicked", true),
                Pair("screen_name", "MenuTypeFragment"),
                Pair("type_menu", type.name)
            )
        )

        // postValue delivers on the main thread later, while setting value on the next line must
        // already run on the main thread.
        MenuTypeEvents.menuTypeEvents.postValue(Event(type))
        navigationEventSource.value = Event(Unit)
    }
}
