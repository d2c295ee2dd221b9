package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

/**
 * Адресная метка.
 *
 * Адрес либо выбран пользователем, либо отсутствует.
 */
sealed class RestaurantTarget {

    /** Адреса в принципе нет. */
    object NoneTarget : RestaurantTarget()

    /** Адрес, указанный пользователем. */
    class SelectedRestaurant(val restaurant: RestaurantShort) : RestaurantTarget()
}
