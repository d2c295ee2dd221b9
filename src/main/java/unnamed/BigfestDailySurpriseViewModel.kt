/*
 * Runs a daily-surprise wheel screen. On creation it reads one distribution channel, stores it in
 * state, then fetches that channel's spin data and maps its action templates into prize items. A
 * successful result goes to emit together with the positions of the two result templates, and a
 * failure publishes an error event. handleAction takes view actions and updates state, launches
 * the coroutine helpers or tracks analytics. The screen name and disposal come from a logger built
 * over the analytics tracker.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class BigfestDailySurpriseViewModel(
    private val channelRepository: ChannelRepository,
    private val analytics: AnalyticsTracker,
    private val dataSource: DelegateHolder,
    private val spinRepository: WrappedValue,
    private val viewModelScopeProvider: RepositoryHolder
) : BaseViewModel3<BigfestWheelState, ViewAction, OfferUiEvent>(BigfestWheelState()),
    ScreenModel {

    private val logger = ScreenViewEvent(analytics, "BigfestDailySurprise")

    init {
        // These two steps run one after another in a single coroutine because loadBigfestUserSpin
        // reads the channel that fetchDistributionChannel has just written into state.
        viewModelScope.launch {
            fetchDistributionChannel()
            loadBigfestUserSpin()
        }
    }

    /**
     * The screen passes no extra analytics arguments.
     */
    override val screenAnalyticsArguments: Map<String, Any>? get() {
        return null
    }

    override fun dispose() = logger.dispose()

    override val screenName get() = logger.screenName

    private suspend fun fetchDistributionChannel() {
        val flow = dataSource.delegate.observeDistributionChannel().asFlow()
        // Only the first value observed is used, so later channel changes do not reach this
        // screen's state. The cast throws if that value is not a DistributionChannel.
        val distributionChannel = flow.first() as DistributionChannel
        mutableState.update { it.copy(distributionChannel = distributionChannel) }
    }

    private suspend fun loadBigfestUserSpin() {
        val distributionChannel = state.value.distributionChannel
        val result = spinRepository.repository.fetchChannelState(distributionChannel)

        when (result) {
            is Result.Error -> {
                // events.update replaces any event still pending with this error event.
                events.update { OfferUiEvent.ShowError(DeferredActionRunner(this, 0)) }
            }
            is Result.Success<*> -> {
                val value = result.data
                val code = value.status.code
                val actionTemplates = value.actionTemplates
                // Each action template becomes one prize with the same id, both picture variants
                // and the public title, and the prizes keep the templates' order.
                val mappedList = actionTemplates.map { action ->
                    PrizeVO(
                        id = action.id,
                        picture = action.imageWithoutPrice,
                        pictureWithPrice = action.imageWithPrice,
                        title = action.titlePublic
                    )
                }
                // indexOfFirst gives -1 when no prize has that id. For example, prize ids [a, b,
                // c] with firstResultTemplateId b give 1.
                val resultCode = mappedList.indexOfFirst { it.id == value.firstResultTemplateId }
                val secondIndex = mappedList.indexOfFirst { it.id == value.secondResultTemplateId }

                emit(WheelAwardFunction(resultCode, secondIndex, code, result, mappedList))
            }
        }
    }

    /**
     * SelectId and SetAwardState change state at once. The three wheel and secret actions run as
     * separate coroutines in viewModelScope, so their order of completion is not tied to the order
     * of the calls.
     */
    fun handleAction(action: ViewAction) {
        when (action) {
            is ViewAction.SelectId -> mutableState.update { it.copy(selectedId = action.id) }
            is ViewAction.SetAwardState -> setAwardState(action.state)
            is ViewAction.StartWheelAnimation -> {
                viewModelScope.launch {
                    handleWheelAnimation(this@BigfestDailySurpriseViewModel)
                }
            }
            is ViewAction.SelectSecret -> {
                viewModelScope.launch {
                    bigfestSecretSelected(this@BigfestDailySurpriseViewModel, action.secretId)
                }
            }
            is ViewAction.SetWheelStatus -> {
                viewModelScope.launch {
                    setWheelStatus(this@BigfestDailySurpriseViewModel)
                }
            }
            is ViewAction.TrackEvent -> {
                analytics.trackEvent(action.eventName, mapOf("screen_name" to "BigfestDailySurprise"))
            }
            is ViewAction.Callback -> action.callback?.invoke()
        }
    }

    /**
     * The wheel status is always stored. Only SHOW_OFFER, and only when state already holds a
     * non-null action, also raises a ShowOffer event.
     */
    fun setAwardState(state: BigfestWheelAwardState) {
        mutableState.update { it.copy(wheelStatus = state) }
        if (state == BigfestWheelAwardState.SHOW_OFFER) {
            val action = this.state.value.action
            if (action != null) {
                events.update { OfferUiEvent.ShowOffer(action) }
            }
        }
    }
}
