/*
 * Loads a sticker and then the prize of its collection as a chain of LiveData steps, each
 * switchMap issuing the next request once the previous step yields a value. start enters with a
 * known sticker id or first fetches one for opening. _loading is raised as each request starts and
 * lowered on an error, on a sticker without a collection, or when a prize result is mapped.
 * Failures of all three requests become alert events, and a retry restarts from the first step
 * still lacking a value.
 */
package ru.ralnotra.android.feature.monopoly.prize

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.domain.monopoly.GetStickerForOpenUseCase
import ru.ralnotra.android.domain.monopoly.GetStickerPrizeUseCase
import ru.ralnotra.android.domain.monopoly.GetStickerUseCase

class StickerViewModel @Inject constructor(
    app: Application,
    private val getStickerForOpenUseCase: GetStickerForOpenUseCase,
    private val getStickerPrizeUseCase: GetStickerPrizeUseCase,
    private val getStickerUseCase: GetStickerUseCase
) : AlertViewModel(app) {

    private val _loading = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val getStickerForOpen = MutableLiveData<Unit>()
    private val resultStickerId = getStickerForOpen.switchMap {
        _loading.value = true

        liveData<Result<MonopolySticker>> {
            emit(getStickerForOpenUseCase())
        }
    }
    /**
     * Fed both by the open-sticker result and directly by start; an error result sets null, which
     * sends resultSticker down its null branch.
     */
    private val stickerId = MediatorLiveData<String>().apply {
        addSource(resultStickerId) { result ->
            value = when (result) {
                is Result.Success -> result.data.id
                is Result.Error -> null
            }
        }
    }

    private val resultSticker = stickerId.switchMap { stickerId ->
        if (stickerId != null) {
            _loading.value = true

            // Cast to a nullable result type so both switchMap branches share one type with the
            // null emitted below.
            getStickerUseCase(IdParams(stickerId)) as LiveData<Result<MonopolySticker>?>
        } else {
            MutableLiveData(null)
        }
    }
    private val internalSticker = MediatorLiveData<MonopolySticker>().apply {
        addSource(resultSticker) { result ->
            // A sticker without a collection ends the chain here, as no prize will load
            if (result is Result.Success && result.data.collectionId == null) {
                // Without this the flag would stay raised, since the prize mapping is the only
                // other success path that lowers it.
                _loading.value = false
            }
            value = when (result) {
                is Result.Success -> result.data

                null,
                is Result.Error -> null
            }
        }
    }
    val sticker = internalSticker.distinctUntilChanged()

    private val collectionId = MediatorLiveData<String>().apply {
        addSource(sticker) { sticker ->
            if (value != sticker?.collectionId) {
                // Reached only when the collection changed, so a sticker re-emitted with
                // collectionId "c1" twice starts one prize request.
                value = sticker?.collectionId
            }

            // A sticker without a collection has no prize to load
            if (sticker != null && sticker.collectionId == null) {
                // After this alert a retry reloads the sticker, because collectionId stays null.
                internalAlertEvent.value = Event(ConflictFailure.Empty.toAlertMessage())
            }
        }
    }

    private val resultPrize = collectionId.switchMap { collectionId ->
        if (collectionId != null) {
            _loading.value = true

            getStickerPrizeUseCase(IdParams(collectionId)) as LiveData<Result<MonopolyPrize>?>
        } else {
            MutableLiveData(null)
        }
    }
    /**
     * This map, and so the lowering of _loading, runs only while prize itself has an observer.
     */
    val prize = resultPrize.map<Result<MonopolyPrize>?, MonopolyPrize?> { result ->
        _loading.value = false

        when (result) {
            null -> null
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }

    init {
        // One observer serves all three results: null and success yield null so the let is
        // skipped, while an error lowers the loading flag and is posted as an alert.
        Observer<Result<*>?> { result ->
            when (result) {
                null -> null

                is Result.Success -> null

                is Result.Error -> result.failure.also {
                    _loading.value = false
                }
            }?.let { failure ->
                internalAlertEvent.value = Event(failure.toAlertMessage())
            }
        }.let { observer ->
            internalAlertEvent.addSource(resultStickerId, observer)
            internalAlertEvent.addSource(resultSticker, observer)
            internalAlertEvent.addSource(resultPrize, observer)
        }
    }

    /**
     * A given id skips the open-sticker request entirely.
     */
    fun start(stickerId: String? = null) {
        if (stickerId != null) {
            this.stickerId.value = stickerId
        } else {
            getStickerForOpen.value = Unit
        }
    }

    // Re-triggers the first step of the loading chain that has no value yet
    override fun onAlertRetryClick() {
        when {
            stickerId.value == null -> getStickerForOpen.value = Unit

            // Assigning the current id again makes stickerId emit, so resultSticker requests the
            // sticker anew.
            sticker.value == null -> stickerId.value = stickerId.value

            collectionId.value == null -> stickerId.value = stickerId.value

            // The same re-emit on collectionId repeats only the prize request.
            prize.value == null -> collectionId.value = collectionId.value

            else -> Unit
        }
    }
}
