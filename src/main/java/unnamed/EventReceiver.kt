/*
 * Takes an address as a string and exposes the resulting address events as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Address

interface EventReceiver {

    fun setAddress(address: String)

    val addressEvents: LiveData<Event<Address>>
}
