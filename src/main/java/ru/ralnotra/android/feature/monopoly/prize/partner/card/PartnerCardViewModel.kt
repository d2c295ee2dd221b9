/*
 * Backs a partner prize card screen: start requests the promocode for a sticker once, and that
 * result feeds two mediators, promocode for display and error for failures or a claimed prize with
 * no partner URL. Button handlers act on the displayed promocode: they open the partner site or
 * the ordering flow, copy the code to the clipboard, start deleting the sticker, or select the
 * partner prize in a coroutine that reports progress, errors and a throttled navigation event.
 * Deleting detaches the error source until onDeleteStickerCancelled reattaches it. Handlers that
 * need stickerId or prizePartnerId do nothing until start has set them.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker.ClaimStatus
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetPromocodeUseCase
import ru.ralnotra.android.domain.monopoly.Promocode
import ru.ralnotra.android.domain.monopoly.SelectPartnerPrizeUseCase
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

internal class PartnerCardViewModel @Inject constructor(
    private val app: Application,
    private val getPromocodeUseCase: GetPromocodeUseCase,
    private val selectPartnerPrizeUseCase: SelectPartnerPrizeUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val analytics: Analytics
) : LifecycleAndroidViewModel(app), ScreenModel {

    private val analyticsScreenModel = AnalyticsScreenModel(
        analytics, "MonopolyPartnerPrize"
    )

    /**
     * Set by start; a null stickerId means no sticker has arrived yet, which is what lets start
     * request the promocode.
     */
    private var from: NavigationFrom? = null
    private var stickerId: String? = null
    private var prizePartnerId: String? = null

    /**
     * Starts true and turns false on the first promocode result; nothing sets it back to true.
     */
    private val _loading = MutableLiveData<Boolean>(true)
    internal val loading: LiveData<Boolean>
        get() = _loading
    private val _promocodeResult = MediatorLiveData<Result<Promocode>>()
    // Claimed prizes without a partner URL are not shown; they are reported through error instead
    internal val promocode: LiveData<Promocode> = MediatorLiveData<Promocode>().apply {
        addSource(_promocodeResult) { result ->
            if (result is Result.Success) {
                val promoData = result.data
                // This condition is the exact complement of the one in observeError, so while both
                // sources are attached each success reaches either promocode or error, never both;
                // a success that is not forwarded leaves the previous promocode value in place.
                if (promoData.partnerUrl.isNullOrBlank().not() ||
                    promoData.status !in listOf(
                        ClaimStatus.PRIZE_PARTNER_CLAIMED,
                        ClaimStatus.MINOR_PRIZE_CLAIMED)) {
                    value = promoData
                }
            }
        }
    }
    internal val error: LiveData<ErrorMessage>
        get() = _error

    private val _error = MediatorLiveData<ErrorMessage>()
    private val _selectLoading = MutableLiveData<Boolean>()
    internal val selectLoading: LiveData<Boolean>
        get() = _selectLoading
    private val _selectError = MutableLiveData<Event<ErrorMessage>>()
    internal val selectError: LiveData<Event<ErrorMessage>>
        get() = _selectError
    private val _mainNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val mainNavigationEvent: LiveData<Event<Unit>> =
        _mainNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Filled from the observed city id and added to the site click analytics only when it is
     * non-null.
     */
    private var selectedCityId: String? = null

    init {
        getSelectedCityIdUseCase().observe(this) { selectedCityId = it }
        observeError()
    }

    private fun observeError() {
        // Removing first lets this run again after stopObservingError, because re-adding the same
        // source with a new lambda makes MediatorLiveData throw IllegalArgumentException.
        _error.removeSource(_promocodeResult)
        _error.addSource(_promocodeResult) { result ->
            when (result) {
                is Result.Error -> _error.value = result.failure.toErrorMessage().copy(action = null)
                is Result.Success -> {
                    if (result.data.partnerUrl.isNullOrBlank() &&
                        result.data.status in listOf(
                            ClaimStatus.PRIZE_PARTNER_CLAIMED,
                            ClaimStatus.MINOR_PRIZE_CLAIMED)) {
                        _error.value = ConflictFailure.Empty.toErrorMessage().copy(action = null)
                    }
                }
            }
        }
    }

    private fun stopObservingError() {
        _error.removeSource(_promocodeResult)
    }

    internal fun start(
        from: NavigationFrom?,
        stickerId: String?,
        prizePartnerId: String?
    ) {
        // A retained view model already holds the source added by an earlier start.
        val isFirstStart = this.stickerId == null
        this.from = from
        this.stickerId = stickerId
        this.prizePartnerId = prizePartnerId
        // The request runs only on a first start with a non-null sticker; for example, a first
        // start with a null sticker leaves stickerId null, so a later start still counts as first.
        stickerId?.takeIf { isFirstStart }?.let {
            val promocodeLiveData = getPromocodeUseCase(GetPromocodeUseCase.Params(it, prizePartnerId))
            _promocodeResult.addSource(promocodeLiveData) { result ->
                _loading.value = false
                _promocodeResult.value = result
            }
        }
    }

    internal fun onSiteClick(siteNavCallback: (url: String) -> Unit, promoCodeOrderingNavCallback: (promocode: String) -> Unit) {
        // A partner URL with the promocode prefix routes to the ordering flow with the code
        // itself, skipping analytics and the clipboard; otherwise nothing happens unless a partner
        // URL exists.
        if (promocode.value?.isVitPromocode() == true) {
            promoCodeOrderingNavCallback(promocode.value?.promocode.orEmpty())
        } else {
            promocode.value?.partnerUrl?.let {
                analytics.logEvent(
                    "site_button",
                    mutableMapOf(
                        "screen_name" to screenName,
                        "view_clicked" to true
                    ).also { args -> selectedCityId?.let { args["city"] = it } }
                )
                // Copying happens before navigation, so the code is already on the clipboard when
                // the site opens.
                copyPromocode()
                siteNavCallback(it)
            }
        }
    }

    internal fun onDeleteClick(deleteAlertNavCallback: (String) -> Unit) {
        stickerId?.let {
            // Promocode errors stop reaching error while the delete alert is open, until
            // onDeleteStickerCancelled calls observeError again.
            stopObservingError()
            deleteAlertNavCallback(it)
        }
    }

    internal fun onPromoCopyClick() {
        copyPromocode()
    }

    private fun copyPromocode() {
        promocode.value?.promocode?.let {
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("promocode", it))
        }
    }

    internal fun onActivateClick() {
        // Does nothing unless start supplied both ids.
        stickerId?.let { stickerId ->
            prizePartnerId?.let { prizePartnerId ->
                _selectLoading.value = true
                viewModelScope.launch {
                    val selectResult = selectPartnerPrizeUseCase(
                        SelectPartnerPrizeUseCase.Params(stickerId, prizePartnerId)
                    )

                    // Loading is cleared before the result is checked, for both success and error.
                    _selectLoading.postValue(false)

                    when (selectResult) {
                        is Result.Success -> selectResult.data.takeIf { it.changedSticker.meta?.prizePartnerId == null }?.let {
                            _mainNavigationEvent.postValue(Event(Unit))
                        }
                        is Result.Error -> _selectError.postValue(Event(selectResult.failure.toErrorMessage()))
                    }
                }
            }
        }
    }

    fun onDeleteStickerCancelled() {
        observeError()
    }

    /**
     * These members forward screen analytics to the AnalyticsScreenModel built with the screen
     * name MonopolyPartnerPrize.
     */
    override val screenAnalyticsArguments: Map<String, Any>?
        get() = analyticsScreenModel.screenAnalyticsArguments

    override val screenName: String
        get() = analyticsScreenModel.screenName

    override fun onScreenResumed() {
        analyticsScreenModel.onScreenResumed()
    }
}
