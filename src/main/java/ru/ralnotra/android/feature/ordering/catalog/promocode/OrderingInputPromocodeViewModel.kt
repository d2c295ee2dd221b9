/*
 * Applies a promo code the user enters and reports the outcome. onApplyCodeClick ignores blank
 * input, raises the loading flag and runs the apply use case on the IO dispatcher.
 * handleApplyPromoResult then clears the flag and emits either a navigation event with the code
 * and its result or an error event, logging analytics for each. init must be called first to track
 * the selected city, which is attached to analytics events and stays empty until then.
 */
package ru.ralnotra.android.feature.ordering.catalog.promocode

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeAccept
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeError

/**
 * Вью-модель экрана ввода промокода
 */
class OrderingInputPromocodeViewModel @Inject constructor(
    private val app: Application,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val analytics: Analytics,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    private val applyPromocodeUseCase: ApplyPromocodeUseCase,
) : LifecycleViewModel() {

    /**
     * Written with postValue because the result handler runs on the IO coroutine.
     */
    private val _loading = MutableLiveData(false)
    internal val loading: LiveData<Boolean> = _loading

    private val _promoNavigationEvent = MutableLiveData<Event<Pair<String, PromocodeResult>>>()
    /**
     * Navigation and error events reach observers only through throttleNavigationEvent bound to
     * viewModelScope.
     */
    internal val promoNavigationEvent: LiveData<Event<Pair<String, PromocodeResult>>> =
        _promoNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _errorEvent = MutableLiveData<Event<IResourceString>>()
    internal val errorEvent: LiveData<Event<IResourceString>> = _errorEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Stays empty until init's observer delivers a city; a null city also maps to an empty string.
     */
    private var selectedCity = ""

    fun init() {
        // Passes this view model as the lifecycle owner, so the city is tracked for its lifetime.
        getSelectedCityUseCase().observe(this) { city ->
            selectedCity = city?.name.orEmpty()
        }
    }

    internal fun onApplyCodeClick(code: String?) {
        // A null, empty or whitespace-only code returns before loading is shown or the use case
        // runs.
        if (code.isNullOrBlank()) {
            return
        }

        _loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = applyPromocodeUseCase(code)
            handleApplyPromoResult(code, result)
        }
    }

    /**
     * Runs on the IO dispatcher, hence postValue; a Result that is neither Success nor Error only
     * clears loading.
     */
    private fun handleApplyPromoResult(code: String, result: Result<PromocodeResult>) {
        _loading.postValue(false)

        if (result is Result.Success) {
            logPromoAccept(code, result.data)
            _promoNavigationEvent(code to result.data)
        } else if (result is Result.Error) {
            val errorMessage = result.failure.toResourceString()
            // A feature ban failure also logs a ban screen event, before the same error event and
            // error log every failure gets.
            if (result.failure is IOFailure.FeatureBanError) {
                logEventFeatureBanError()
            }
            _errorEvent(errorMessage)
            // The message is resolved against app resources so the analytics reason is plain text.
            logPromoError(code, getCurrentDistributionChannel(), errorMessage.getString(app.resources))
        }
    }

    /**
     * Launched in viewModelScope, so logging leaves the IO coroutine for the scope's dispatcher
     * and is cancelled with the view model.
     */
    private fun logPromoError(code: String, distributionChannel: DistributionChannel, reason: String) =
            viewModelScope.launch { analytics.logPromocodeError(SCREEN_NAME, code, distributionChannel, selectedCity, reason) }

    private fun logEventFeatureBanError() =
        viewModelScope.launch { analytics.logEvent("ban_screen_open", mutableMapOf("screen_name" to SCREEN_NAME)) }

    /**
     * Called from outside and runs synchronously on the caller's thread, tagging the event with
     * screen, current city and order type.
     */
    fun logEvent(eventName: String) {
        analytics.logEvent(eventName,
            mutableMapOf("screen_name" to SCREEN_NAME,
                "city" to selectedCity,
                "order_type" to getCurrentDistributionChannel().toAnalyticsParam()))
    }

    private fun logPromoAccept(promocode: String, result: PromocodeResult) =
            viewModelScope.launch {
                analytics.logPromocodeAccept(SCREEN_NAME, promocode, result, selectedCity, getCurrentDistributionChannel())
            }

    /**
     * Reads the current value without observing it; when none is set, RESTAURANT is used.
     */
    private fun getCurrentDistributionChannel(): DistributionChannel =
            getSelectedDistributionChannelUseCase().value ?: DistributionChannel.RESTAURANT

    companion object {
        private const val SCREEN_NAME = "InputPromocode"
    }
}
