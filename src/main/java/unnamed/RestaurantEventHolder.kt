/*
 * Process-wide holder of two MutableLiveData event streams, one for restaurant selections and one
 * for payloads; each View property is the same instance, not a separate read-only copy.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal object RestaurantEventHolder {
  val restaurantSelectedEvents: MutableLiveData<Event<RestaurantShort>> = MutableLiveData()
  val restaurantSelectedEventsView: MutableLiveData<Event<RestaurantShort>> = restaurantSelectedEvents
  val payloadEvents: MutableLiveData<Event<EventPayload>> = MutableLiveData()
  val payloadEventsView: MutableLiveData<Event<EventPayload>> = payloadEvents
}
