/*
 * Turns a product id into a live list of details. Each id posted to productIdLiveData switches to
 * a new menu-details source, and that source's output is mapped into the details list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.IDetail

class ProductDetailsViewModel(
    restaurantMenu: RestaurantMenu
) : ViewModel() {

    /**
     * Set a value here to load details; details emits nothing until a value arrives.
     */
    val productIdLiveData: MutableLiveData<Long> = MutableLiveData()

    val details: LiveData<List<IDetail>> = productIdLiveData
        .switchMap(MenuDetailsFunction(restaurantMenu, 1))
        .map(DetailsListFunction(0))
}
