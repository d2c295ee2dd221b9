/*
 * Lists the states of menu availability: available, loading, error, or unavailable for one
 * specific menu type.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.MenuType

sealed class MenuAvailabilityState {
    object AvailableState : MenuAvailabilityState()
    object LoadingState : MenuAvailabilityState()
    data class UnavailableByMenuType(val menuType: MenuType) : MenuAvailabilityState()
    object ErrorState : MenuAvailabilityState()
}
