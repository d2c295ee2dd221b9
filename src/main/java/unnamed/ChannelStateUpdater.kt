/*
 * Counts every Boolean it receives, and once the shared ready counter is non-negative publishes
 * that value paired with the current availability flag, first selecting RESTAURANT on the channel
 * selector when availability is false.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class ChannelStateUpdater(
  private val updateCount: Ref.IntRef,
  private val readyCounter: Ref.IntRef,
  private val liveData: MediatorLiveData<AvailabilityData>,
  private val checkAvailable: LiveData<Boolean>,
  private val handler: ChannelController
) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {

    // The count rises even on calls that emit nothing.
    updateCount.element++

    // Nothing is emitted while the counter is still negative.
    if (readyCounter.element >= 0) {
      // Throws if the availability LiveData holds no value yet.
      val checkAvailable = checkAvailable.value!!
      if (!checkAvailable) {
        handler.channelSelector.select(DistributionChannel.RESTAURANT)
      }
      liveData.value = AvailabilityData(value, checkAvailable)
    }
  }
}
