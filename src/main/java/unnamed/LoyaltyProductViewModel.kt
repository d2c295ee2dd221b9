/*
 * Loads a loyalty award for each code written to queryInput and merges the award result with a URL
 * into display items. awardItems emits only after both the result and urlData have emitted at
 * least once. isSuccess and the throttled navigation stream are derived alongside, and trackEvent
 * reports analytics tagged with the current code.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltyProductViewModel(
    analytics: AnalyticsTracker,
    routerFactory: ItemBinderFunction,
    storeDataStorage: ConverterCache
) : ScreenTrackingViewModel(analytics, "LoyaltyProduct") {

    /**
     * Starts with an explicit null value, then mirrors a private MutableLiveData holding a fixed
     * URL once observed.
     */
    val urlData: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        value = null
        val awardUrl = MutableLiveData("https://restaurant.example")
        addSource(awardUrl) {
            value = it
        }
    }

    val queryInput: MutableLiveData<String> = MutableLiveData()

    val awardResult: LiveData<Result<LoyaltyAward>> = queryInput.switchMap { code ->
        routerFactory.createUrl(code)
    }
    val awardItems: LiveData<List<Any>> = MediatorLiveData<Pair<Result<LoyaltyAward>?, String?>>().apply {
        // Counters start at -1, so each turns non-negative only after its source's first emission;
        // e.g. the result arrives first (resultCount 0, urlCount -1, nothing emitted), then the
        // URL arrives (urlCount 0) and the pair is emitted.
        var resultCount = -1
        var urlCount = -1
        addSource(awardResult) {
            resultCount += 1
            if (urlCount >= 0) {
                value = Pair(it, urlData.value)
            }
        }
        addSource(urlData) {
            urlCount += 1
            if (resultCount >= 0) {
                value = Pair(awardResult.value, it)
            }
        }
    }.map(AwardItemsMapper(0))

    /**
     * A null result maps to false rather than null.
     */
    val isSuccess: LiveData<Boolean> = awardResult.map { result ->
        result?.isSuccess ?: false
    }

    val awardEvent: MutableLiveData<Event<LoyaltyAward>> = MutableLiveData()
    val awardNavigation: LiveData<Event<LoyaltyAward>> = awardEvent.throttleNavigationEvent(viewModelScope)

    fun trackEvent(eventName: String) {
        val params = mutableMapOf(
            "screen_name" to screenName
        )

        // element_id is added only when a code has been entered; screen_name is always sent.
        queryInput.value?.let { code ->
            params.put("element_id", code)
        }

        analytics.trackEvent(eventName, params)
    }
}
