/*
 * Immutable holder pairing a menu name with an optional MenuType.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.MenuType

class RestaurantMenu(val name: String, val type: MenuType?)
