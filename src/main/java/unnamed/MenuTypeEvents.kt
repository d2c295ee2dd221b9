/*
 * Singleton holding one MutableLiveData of MenuType events, shared by every reader.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.MenuType

object MenuTypeEvents {

    val menuTypeEvents = MutableLiveData<Event<MenuType>>()

}
