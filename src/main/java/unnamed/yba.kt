/*
 * Holds state and events for a bonus award product screen. Setting elementId drives awardsState
 * through a switchMap, and hasEnoughBonuses is mapped from awardsState, so both follow the current
 * id. The init block attaches auth, channel and city observers, with this view model as the
 * lifecycle owner. Screen code posts into actions and observes actionsEvents, and every analytics
 * call carries the same screen name.
 */
package unnamed
import ru.ralnotra.android.common.util.LifecycleViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class BonusesProductViewModel(
    saveStateHandle: LoyaltyAwardLoader,
    loyaltyRepository: CartSource,
    distributionRepository: DelegateHolder,
    navigator: AwardNameResolver,
    cartRepository: RestaurantSource,
    resourceProvider: OrderingSelectionsLoader,
    analytics: AnalyticsTracker,
    cityDetailsProviderApi: CurrentCityProvider,
    flags: ChannelStatusProvider
) : LifecycleViewModel() {

    sealed class Action {
        object Close : Action()
        object Retry : Action()
        object Login : Action()

        object Refresh : Action()
        object Dismiss : Action()

        data class ErrorDialog(
            val notificationParam: NotificationParam
        ) : Action()

        data class AwardCard(
            val awardId: String
        ) : Action()

        data class SpendConfirmation(
            val award: LoyaltyAward
        ) : Action()

        data class AddToCartConfirmation(
            val awardId: String
        ) : Action()

        data class ProductInfo(
            val productId: Long
        ) : Action()
    }

    val loyaltyRepository = loyaltyRepository
    val distributionRepository = distributionRepository
    val navigator = navigator
    val cartRepository = cartRepository
    val resourceProvider = resourceProvider
    val analytics = analytics
    var productName: String? = null
    var loadJob: Job? = null

    val elementId = MutableLiveData<String>()

    val actions = MutableLiveData<Event<Action>>()
    /**
     * Built from actions on viewModelScope; consumers observe this one, while the view model posts
     * only into actions.
     */
    val actionsEvents: LiveData<Event<Action>> = throttleNavigationEvent(actions, viewModelScope)

    val loadingState = MutableLiveData<Boolean>()
    /**
     * Same object as loadingState, so a write to either is seen through both.
     */
    val isLoading = loadingState
    /**
     * Starts as false, so it holds a value from construction.
     */
    val isAuthorized = MutableLiveData<Boolean>(false)
    var cartKey: String = ""
    var awardName: String = ""
    val awardsState: LiveData<Pair<LoyaltyAward, List<AwardListItem>>>
    val hasEnoughBonuses: LiveData<Boolean>

    init {
        // Runs after the property initializers above, so the fields copied from the constructor
        // already exist when these observers are attached.
        zipLatestPair(SharedEvents.authState, isAuthorized).observe(this, AuthorizationObserver(this))
        flags.forChannel(distributionChannel).observe(this, ChannelObserver(this))
        cityDetailsProviderApi.observeCity().observe(this, CityObserver(this))
        // These two lines cannot be swapped, since hasEnoughBonuses is mapped from awardsState.
        awardsState = elementId.switchMap(AwardSwitchMapper(this, saveStateHandle))
        hasEnoughBonuses = awardsState.map(AwardMappers(1))
    }

    /**
     * Falls back to RESTAURANT when the repository LiveData has no value yet; init reads it once,
     * so the channel observed is the one current at construction.
     */
    val distributionChannel: DistributionChannel
        get() = navigator.repository.getDistributionChannelWithType().value ?: DistributionChannel.RESTAURANT

    fun trackEvent(eventName: String) {
        val event = mutableMapOf<String, Any>("screen_name" to "mop_bonuses_product_page")
        // element_id is added only when elementId has been set; otherwise the event carries just
        // screen_name.
        val id = elementId.value
        if (id != null) {
            event["element_id"] = id
        }
        analytics.trackEvent(eventName, event)
    }

    fun loadAward(elementId: String): Job {
        return viewModelScope.launch {
        }
    }

    // Waits up to 1.5 s for the bonus balance check before reporting the screen view.
    suspend fun trackScreenView() {
        // A timeout gives null, so bonuses_enough is false when no value arrives in time;
        // otherwise the first emitted value is used.
        val bonusesEnough = withTimeoutOrNull(1500L) {
            hasEnoughBonuses.asFlow().first()
        } ?: false
        val event = mutableMapOf<String, Any>(
            "screen_name" to "mop_bonuses_product_page",
            "bonuses_enough" to bonusesEnough
        )
        analytics.trackEvent("view_screen", event)
    }
}
