/*
 * Drives the offer QR screen: a bound offer id is resolved to a code string, which is then
 * exchanged for the offer code that the shared QR view model shows and refreshes. Setting
 * boundOfferIds starts the chain, resultCode resolves it with the current selectedProducts,
 * codeResult mirrors that result, and offerCodeResult turns a successful string into an offer
 * code. Mediator live data derive loading state, completion and expiry events from the time-based
 * data, and alert navigation from errors of both stages. selectedProducts and forceRefresh are
 * read only when those blocks run, so they must be set beforehand to take effect.
 */
package unnamed

import ru.ralnotra.android.common.ui.AlertMessage

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Collections
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferCode
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class OfferCodeViewModel(
    app: Application,
    val offerCodeRepository: OfferCodeValidator,
    deps: ViewModelDeps,
    linkProvider: ConditionsLinkProvider,
    configHolder: OffersRepositoryHolder,
    val analytics: AnalyticsTracker
) : BaseQrViewModel<OfferCode>(app, deps, linkProvider), ScreenModel {

    /**
     * With an offer bound, the extra parameters are a single offer_id entry holding the whole
     * bound value; without one, null.
     */
    override fun buildParams(): Map<String, Any>? {
        return boundOfferIds.value?.let {
                Collections.singletonMap("offer_id", it)
        }
    }

    val screenTracker = ScreenViewEvent(analytics, "OfferQR")

    override fun onScreenResumed() = screenTracker.trackScreen()

    override val screenName: String
        get() = screenTracker.screenName

    /**
     * Ignores its argument; refreshes every 5000 ms.
     */
    override fun getRefreshIntervalMs(intervalMs: Long): Long = 5000L

    /**
     * Input of the chain: each value set here starts a new offer id lookup and turns isLoading on.
     */
    val boundOfferIds = MutableLiveData<BoundData<OfferIds>>()

    /**
     * switchMap swaps to a new liveData block for each bound value, so only the newest lookup's
     * result reaches resultCode.
     */
    val resultCode: LiveData<Result<String>> = boundOfferIds.switchMap {
        liveData {
            val id = it.data.id
            emit(configHolder.offerApi.resolveOfferId(id, selectedProducts))
        }
    }

    /**
     * Products sent with the offer id lookup; they must be assigned before boundOfferIds changes
     * to take part.
     */
    var selectedProducts = emptyList<SelectedProduct>()
    /**
     * Passed to getOfferCode on each successful lookup.
     */
    var forceRefresh = false

    override val offerCodeResult: LiveData<Result<OfferCode>>
        get() {
            // re-emit the bound ids so a failed offer id lookup is retried
            if (boundOfferIds.value != null && resultCode.value is Result.Error) {
                boundOfferIds.value = boundOfferIds.value
            }
            // Only a successful code string yields an offer code; an error or any other result
            // emits nothing from this block.
            return codeResult.switchMap { result ->
                liveData {
                    if (result is Result.Success) {
                        emit(offerCodeRepository.getOfferCode(result.data, forceRefresh))
                    }
                }
            }
        }

    /**
     * Mirrors resultCode, so offerCodeResult and the loading flag follow one source.
     */
    val codeResult = MediatorLiveData<Result<String>>()

    val timeBasedEvents = MediatorLiveData<Event<Unit>>()

    val expiryEvents = MediatorLiveData<Event<Unit>>()

    val notificationEvents = MutableLiveData<Event<NotificationParam>>()

    val navigationEvents = MediatorLiveData<Event<AlertMessage>>()

    init {
        codeResult.addSource(resultCode) {
            codeResult.value = it
        }
        // Completion fires while validation is still ongoing; expiry below fires when the
        // transaction is not completed and no validation is running.
        timeBasedEvents.addSource(timeBasedData) {
            if (it?.data?.isTransactionCompleted == true && it.isValidationOngoing) {
                timeBasedEvents.value = Event(Unit)
            }
        }
        expiryEvents.addSource(timeBasedData) {
            if (it?.data?.isTransactionCompleted == false && !it.isValidationOngoing) {
                expiryEvents.value = Event(Unit)
            }
        }

        // Only non-silent errors at the screen-blocking level from offerCodeSource navigate, and
        // they must carry an alert message.
        navigationEvents.addSource(offerCodeSource) {
            if (it is Result.Error && !it.silent && it.level == Result.ERROR_BLOCK_SCREEN) {
                navigationEvents.value = Event(it.errorInfo!!.alertMessage!!)
            }
        }

        // Loading runs from setting ids until codeResult receives the lookup result. For example,
        // setting ids yields true, then an Error from resolveOfferId yields false.
        isLoading.addSource(boundOfferIds) { isLoading.value = true }
        isLoading.addSource(codeResult) { isLoading.value = false }
        // Any offer id lookup error that carries an alert message also navigates, whatever its
        // level.
        navigationEvents.addSource(resultCode) {
            if (it is Result.Error) {
                it.errorInfo?.alertMessage?.let { message ->
                    navigationEvents.value = Event(message)
                }
            }
        }
    }

    /**
     * A code stays active until its transaction is completed.
     */
    override fun isCodeActive(data: OfferCode) = !data.isTransactionCompleted

    override fun trackQrGenerated() {
        boundOfferIds.value?.let {
            val params = linkedMapOf<String, Any>("screen_name" to screenName)
            putOfferIdParams(params, it)
            analytics.trackEvent("offer_qr_generated", params)
        }
    }

    override fun onHelpClicked() {
        val params = linkedMapOf<String, Any>("screen_name" to screenName)
        analytics.trackEvent("goto_feedback", params)
        super.onHelpClicked()
    }

    companion object {
        @JvmStatic
        fun putOfferIdParams(
            params: MutableMap<String, Any>,
            id: BoundData<OfferIds>
        ) {
            // Example: ids whose mechanicId is null add only offer_id; a non-null mechanicId also
            // adds mechanic_id.
            params["offer_id"] = id.data.id
            if (id.data.mechanicId != null) {
                params["mechanic_id"] = id.data.mechanicId!!
            }
            // City and restaurant bindings add one more key holding the bound data; other bind
            // types add nothing.
            when (id.bindType) {
                BoundData.BindType.CITY -> params["city"] = id.data
                BoundData.BindType.RESTAURANT -> params["pbo_num"] = id.data
                else -> {}
            }
        }
    }
}
