/*
 * Backs a promocode list screen by loading available promocodes at construction and again on each
 * retry. One shared result stream feeds three outputs: a list of a header plus the items, one-shot
 * error events, and a loading flag. A separate sticker lookup, triggered by start(), emits an
 * up-navigation event once the sticker is reported as partner-prize claimed. start() must run
 * before clicks can navigate, because onPromocodeClick needs both the stored origin and the
 * sticker id.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.domain.monopoly.GetAvailablePromocodesUseCase
import ru.ralnotra.android.domain.monopoly.GetStickerUseCase
import ru.ralnotra.android.domain.monopoly.Promocode
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

class PromocodesViewModel
    @Inject
    constructor(
        private val getMonopolyPromocodes: GetAvailablePromocodesUseCase,
        private val getStickerUseCase: GetStickerUseCase,
    ) : ViewModel() {
        private var from: NavigationFrom? = null
        private val retry = MutableLiveData<Event<Unit>>()
        private val _loading = MutableLiveData(true)
        // Merges the initial load and the retry-driven reloads through one observer, so whichever
        // emits clears the loading flag and publishes its result. Both sources stay attached, so a
        // late emission from the first load can still overwrite the result after a retry.
        private val promocodesResult =
            MediatorLiveData<Result<List<Promocode>>>().also { result ->
                val observer =
                    Observer<Result<List<Promocode>>> {
                        _loading.value = false
                        result.value = it
                    }
                result.addSource(retry.switchMap {
                    // Set to true before the new request so the loading indicator stays on until
                    // the shared observer resets it.
                    _loading.value = true
                    getMonopolyPromocodes.invoke()
                }, observer)
                result.addSource(getMonopolyPromocodes.invoke(), observer)
            }

        // Header item followed by one item per promocode
        internal val promocodes: LiveData<List<IPromocodeDetail>> =
            MediatorLiveData<List<IPromocodeDetail>>().apply {
                addSource(promocodesResult) {
                    // An Error result leaves the last successful list in place, because only
                    // Success assigns a new value.
                    if (it is Result.Success) {
                        value =
                            arrayListOf<IPromocodeDetail>(PromocodeHeaderVO()).apply {
                                addAll(it.data.map { promocode -> PromocodeVO(promocode) })
                            }
                    }
                }
            }

        internal val error: LiveData<Event<ErrorMessage>> =
            MediatorLiveData<Event<ErrorMessage>>().apply {
                addSource(promocodesResult) {
                    if (it is Result.Error) {
                        // Wrapped in Event so the message is consumed once rather than shown again
                        // on re-observation.
                        value = Event(it.failure.toErrorMessage())
                    }
                }
            }

        private val stickerIdSource = MutableLiveData<String>()
        // switchMap drops the previous lookup whenever a new id arrives, so only the latest
        // sticker can trigger up-navigation.
        private val sticker = stickerIdSource.switchMap { getStickerUseCase.invoke(IdParams(it)) }
        private val _upNavigationEvent: MediatorLiveData<Event<Unit>> = MediatorLiveData()
        internal val upNavigationEvent: LiveData<Event<Unit>> = _upNavigationEvent

        init {
            _upNavigationEvent.addSource(sticker) { result ->
                if (result is Result.Success && result.data.claimStatus == MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED) {
                    _upNavigationEvent.postValue(Event(Unit))
                }
            }
        }

        internal val loading: LiveData<Boolean>
            get() = _loading

        internal fun start(
            from: NavigationFrom?,
            stickerId: String?,
        ) {
            this.from = from
            // A null id leaves the source unset, so no sticker lookup runs and promocode clicks
            // are ignored.
            stickerId?.let { stickerIdSource.value = it }
        }

        internal fun onRetryClick() {
            retry.value = Event(Unit)
        }

        internal fun onPromocodeClick(
            promocodeVO: PromocodeVO,
            promocodeNavCallback: (PromocodeNavigationData) -> Unit,
        ) {
            // The click is dropped silently unless start() supplied both an origin and a sticker
            // id.
            from?.let { nav ->
                stickerIdSource.value?.let { id ->
                    promocodeNavCallback.invoke(PromocodeNavigationData(nav, id, promocodeVO.promocode.id))
                }
            }
        }
    }
