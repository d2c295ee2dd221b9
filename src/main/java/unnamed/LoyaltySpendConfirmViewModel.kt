/*
 * Backs the screen that confirms spending loyalty bonuses on an award. spend() tracks the accept
 * event, shows loading and resolves the award through AwardNameResolver. It then turns the outcome
 * into a one-shot error message, a navigation event or an alert. Navigation and error events pass
 * through throttleNavigationEvent, bound to viewModelScope. Screen views are tracked on resume
 * under the screen name held by cache.
 */
package unnamed
import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.common.ui.AlertMessage

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltySpendConfirmViewModel(
    private val analytics: AnalyticsTracker,
    private val spendUseCase: AwardNameResolver
) : LifecycleViewModel(), ScreenModel {
    val cache = ScreenViewEvent(analytics, "mop_bonuses_using_confirmation")

    private val mutableAward = MutableLiveData<LoyaltyAward>()
    /**
     * Exposed as the same MutableLiveData, so callers set the award that spend() and trackEvent
     * read.
     */
    val award = mutableAward

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    private val mutableState = MutableLiveData<AlertMessage>()
    val state = mutableState

    private val mutableNavigation = MutableLiveData<Event<Unit>>()
    val navigation = mutableNavigation.throttleNavigationEvent(viewModelScope)

    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage = mutableErrorMessage.throttleNavigationEvent(viewModelScope)

    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    override fun onScreenResumed() {
        cache.trackScreenView()
    }

    override val screenName: String get() = cache.screenName

    fun trackEvent(eventName: String) {
        // Every event carries the screen name, and also the award's product id as element_id when
        // an award is set.
        analytics.trackEvent(eventName, with(mutableMapOf<String, Any>("screen_name" to cache.screenName)) {
            mutableAward.value?.let {
                this["element_id"] = it.product.id
            }
            this
        })
    }

    fun spend() {
        // Without an award nothing happens, not even tracking or loading.
        mutableAward.value?.let { award ->
            trackEvent("LoyaltyProduct_spend_accept")
            mutableLoading.value = true
            // A one-shot liveData runs the resolver and is observed with this view model as
            // lifecycle owner.
            liveData { emit(spendUseCase.resolveAwardName(award)) }
                .observe(this) {
                    mutableLoading.value = false
                    // WithData is checked before plain Success. So a success that carries data
                    // shows its text as an error message, and only a success without data
                    // navigates. A failure shows a default alert.
                    when (it) {
                        is Try.Success.WithData -> {
                            mutableErrorMessage.value = Event(it.data)
                        }
                        is Try.Success -> {
                            mutableNavigation.value = Event(Unit)
                        }
                        is Try.Failure -> {
                            mutableState.value = AlertMessage()
                        }
                    }
                }
        }
    }
}
