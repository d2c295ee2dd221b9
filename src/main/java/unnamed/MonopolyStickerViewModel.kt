/*
 * Loads a prize sticker and then its prize as a chain of LiveData steps: a refresh trigger fetches
 * a sticker id, the id fetches the sticker, and the sticker fetches the prize. Each step runs a
 * suspend repository call inside a liveData builder via switchMap, and only Success results move
 * on to the next step. One observer on loadingState receives the raw result of all three calls,
 * and retry re-triggers the first step that still lacks data.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

class MonopolyStickerViewModel(
    application: Application,
    private val stickerRepository: MonopolyStickerUseCase,
    private val prizeRepository: PrizeRepository,
    private val resultRepository: ResultRepository
) : BaseViewModel(application) {

    val progress = MediatorLiveData<Boolean>()

    /**
     * The chain stays idle until a value is set here, which in this class only retry does.
     */
    private val refreshTrigger = MutableLiveData<Unit>()

    val stickerId: MediatorLiveData<String>
    val sticker: LiveData<MonopolySticker>
    val prizeSticker: MediatorLiveData<MonopolySticker>
    val prize: LiveData<MonopolyPrize?>

    init {
        val stickerIdResult = refreshTrigger.switchMap {
            liveData { emit(stickerRepository.findPrizeSticker()) }
        }
        stickerId = MediatorLiveData<String>().apply {
            // Errors are dropped here, so stickerId keeps its previous value and the next step
            // does not run.
            addSource(stickerIdResult) { if (it is Result.Success) value = it.data }
        }
        val stickerResult = stickerId.switchMap { id ->
            liveData { emit(prizeRepository.getSticker(id)) }
        }
        sticker = MediatorLiveData<MonopolySticker>().apply {
            addSource(stickerResult) { if (it is Result.Success<*>) value = it.data }
        }.distinctUntilChanged()
        prizeSticker = MediatorLiveData<MonopolySticker>().apply {
            addSource(sticker) { value = it }
        }
        val prizeResult = prizeSticker.switchMap { stickerWithPrize ->
            liveData { emit(resultRepository.getPrize(stickerWithPrize)) }
        }
        // A failed prize request maps to null, the same value prize has before any load.
        prize = prizeResult.map { (it as? Result.Success<*>)?.data }

        // One observer reports the results of all three loading steps
        val resultObserver = StickerResultObserver(this)
        loadingState.addSource(stickerIdResult, resultObserver)
        loadingState.addSource(stickerResult, resultObserver)
        loadingState.addSource(prizeResult, resultObserver)
    }

    // Restarts loading by re-emitting the last value in front of the first step that has no data yet
    override fun retry() {
        if (stickerId.value == null) {
            refreshTrigger.value = Unit
            return
        }
        if (sticker.value == null) {
            // Setting a LiveData to its own value still notifies observers, so switchMap runs
            // getSticker again for the same id.
            stickerId.value = stickerId.value
            return
        }
        if (prizeSticker.value == null) {
            stickerId.value = stickerId.value
            return
        }
        if (prize.value == null) {
            // Example: the sticker loaded but getPrize failed, so prize is null and only the prize
            // request is repeated.
            prizeSticker.value = prizeSticker.value
        }
    }
}
