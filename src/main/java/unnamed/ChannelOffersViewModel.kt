/*
 * Turns a boolean load trigger into the offer section's state. Each refresh calls onRefresh, sets
 * the trigger to true so switchMap calls the loader again and drops the previous result source,
 * and posts a navigation event. The mapped list becomes Empty when it has no offers, otherwise
 * DefaultType with the offer count, and a state equal to the last one is not re-emitted.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import kotlinx.coroutines.CoroutineScope

internal class ChannelOffersViewModel(
    private val channelType: Offer.ChannelType,
    private val scope: CoroutineScope,
    private val repository: OffersRepository,
    private val settings: DelegateHolder,
    private val onRefresh: () -> Unit,
    private val loader: (Boolean) -> LiveData<Result<List<Offer>>>
) : OffersSectionModel {

  /**
   * Starts as false, so the loader is first called with false once state gains an observer; every
   * refresh after that passes true.
   */
  private val loadTrigger: MutableLiveData<Boolean> = MutableLiveData(false)
  private val navigationEvents = MutableLiveData<Event<Unit>>()

  override fun getNavigationEvents(): LiveData<Event<Unit>> {
    return navigationEvents.throttleNavigationEvent(scope)
  }

  private val offersResult = loadTrigger.switchMap { loader(it) }
  private val offers = offersResult.map { it.mapOffers() }
  override val state = offers.map { offers ->
    when {
      offers.isEmpty() -> OffersSectionModel.State.Empty
      else -> OffersSectionModel.State.DefaultType(offers.size)
    }
  }.distinctUntilChanged()

  override fun refresh() {
    onRefresh()
    loadTrigger.value = true

    navigationEvents.value = Event(Unit)
  }
}
