/*
 * Exposes three prize lists and an emptiness flag, all derived from one stream of prize state.
 * Sticker observations are switched into a prize load, and each resulting state clears the loading
 * flag before being split into three mapped lists. The emptiness flag is combined from those three
 * lists.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

class MonopolyInstantPrizesViewModel(
    prizesHolder: ServiceHolder<MonopolyPrizesService>,
    analytics: AnalyticsTracker
) : BaseViewModel(analytics, "MonopolyInstantPrizes") {

    val loading = MutableLiveData(true)

    /**
     * switchMap drops the previous load whenever a new sticker observation arrives, so only the
     * latest load feeds the lists.
     */
    private val prizeState: LiveData<MonopolyPrizesState> = prizesHolder.service.observeStickers(false)
        .switchMap { prizesHolder.loadPrizes(it, false) }
        .map {
            // Set inside map, so loading stays true until the first state arrives.
            loading.value = false
            it
        }

    val availablePrizes: LiveData<List<StickerVo>> = prizeState.map {
        it.states
    }

    val collectedStickers: LiveData<List<IdentifiableListItem>> = prizeState.map {
        it.stickers
    }

    val pendingPrizes: LiveData<List<StickerVo>> = prizeState.map {
        it.prizes
    }

    // Значение появляется только после того, как каждый из трёх списков выдал хотя бы одно значение
    val emptyState = MediatorLiveData<Boolean>().apply {
        // The counters start at -1, so a value of zero or more means the source has emitted; the
        // !! reads below rely on this.
        var prizesEmitted = -1
        var stickersEmitted = -1
        var pendingEmitted = -1
        addSource(availablePrizes) {
            prizesEmitted++
            if (stickersEmitted >= 0 && pendingEmitted >= 0) {
                value = it.isEmpty() && collectedStickers.value!!.isEmpty() && pendingPrizes.value!!.isEmpty()
            }
        }
        addSource(collectedStickers) {
            stickersEmitted++
            if (prizesEmitted >= 0 && pendingEmitted >= 0) {
                value = availablePrizes.value!!.isEmpty() && it.isEmpty() && pendingPrizes.value!!.isEmpty()
            }
        }
        addSource(pendingPrizes) {
            pendingEmitted++
            if (prizesEmitted >= 0 && stickersEmitted >= 0) {
                value = availablePrizes.value!!.isEmpty() && collectedStickers.value!!.isEmpty() && it.isEmpty()
            }
        }
    }
}
