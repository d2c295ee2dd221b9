/*
 * Holds the state of an order feedback form in StateFlows and sends it through the repository.
 * sendFeedback reads the current rating, tags, comment and hidden flag, logs an analytics event
 * and builds a UserOrderFeedbackDomain. It then sends that model in viewModelScope while sendState
 * moves from LOADING to SUCCESS or ERROR. isSendEnabled is derived from comment length, the
 * submitting and loading flags, and sendState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.ralnotra.android.datasource.api.model.ordering.UserOrderFeedbackDomain

class OrderFeedbackViewModel(
    private val analytics: AnalyticsTracker,
    private val repository: ValueHolder4
) : ViewModel() {

    /**
     * In the shown code this is used only as the screen_name analytics parameter.
     */
    var screenName: String = ""

    private val selectedOptionFlow = MutableStateFlow<FeedbackOption?>(null)
    val selectedOption: StateFlow<FeedbackOption?> = selectedOptionFlow

    var isHidden: Boolean = false
    var isCompleted: Boolean = false
    var isFeedbackEnabled: Boolean = false

    private val commentDraftFlow = MutableStateFlow<String?>(null)
    val commentDraft: StateFlow<String?> = commentDraftFlow

    private val submitErrorFlow = MutableStateFlow<BodyError?>(null)
    val submitError: StateFlow<BodyError?> = submitErrorFlow

    private val additionalInfoFlow = MutableStateFlow<String?>(null)
    val additionalInfo: StateFlow<String?> = additionalInfoFlow

    private val commentTextFlow = MutableStateFlow("")
    private val commentText: StateFlow<String> = commentTextFlow.asStateFlow()

    private val recommendFlow = MutableStateFlow(false)
    private val orderIdFlow = MutableStateFlow<String?>(null)
    private val ratingFlow = MutableStateFlow<Int?>(null)
    private val selectedTagsFlow = MutableStateFlow(emptySet<String>())
    private val sendStateFlow = MutableStateFlow(FeedbackState.INITIAL)
    val sendState: StateFlow<FeedbackState> = sendStateFlow

    /**
     * The comment counts as long above 500 characters. Both stages start eagerly, so the value
     * tracks the text from creation.
     */
    private val isCommentLong = commentText
        .map { it.length }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
        .map { it > 500 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val isSubmittingFlow = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = isSubmittingFlow.asStateFlow()

    private val isRecommendationLoadingFlow = MutableStateFlow(false)
    private val isRecommendationLoading = isRecommendationLoadingFlow.asStateFlow()
    /**
     * Sending is allowed only while the comment is at most 500 characters, nothing is submitting
     * or loading, and sendState is not LOADING. It starts out true.
     */
    private val isSendEnabled: StateFlow<Boolean> =
        combine(isCommentLong, isSubmitting, isRecommendationLoading, sendState)
        { isCommentLong, isSubmitting, isRecommendationLoading, sendState ->
            !isCommentLong && !isSubmitting && !isRecommendationLoading &&
                    sendState != FeedbackState.LOADING
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * sendState is set to LOADING before the request is launched, so calls made while a send is
     * running return at once.
     */
    fun sendFeedback() {
        if (sendState.value == FeedbackState.LOADING) return

        sendStateFlow.value = FeedbackState.LOADING

        val hidden = isHidden
        val orderId = orderIdFlow.value
        // Without an order id, nothing is sent or tracked, and the state drops back to INITIAL.
        if (orderId != null) {
            val rating: Int?
            val tags: List<String>
            val text: String?
            val isRecommended: Boolean?
            if (hidden) {
                rating = null
                tags = emptyList()
                text = null
                isRecommended = null
                val params = mapOf("screen_name" to screenName)
                analytics.trackEvent("order_rate_hide", params)
            } else {
                rating = ratingFlow.value
                tags = selectedTagsFlow.value.toList()
                text = commentText.value
                // A recommendation is sent only together with a rating, e.g. a null rating gives
                // null even if recommendFlow is true.
                isRecommended = if (rating == null) null else recommendFlow.value
                val params = mapOf(
                    "rating" to (ratingFlow.value ?: 0),
                    "screen_name" to screenName
                )
                analytics.trackEvent("mobile_order_rate_click", params)
            }

            val model = UserOrderFeedbackDomain(
                orderId,
                rating,
                hidden,
                tags,
                text,
                isRecommended
            )
            // Any exception from the repository is caught and turned into the ERROR state.
            viewModelScope.launch {
                try {
                    repository.holder.sendFeedback(model)
                    sendStateFlow.value = FeedbackState.SUCCESS
                } catch (e: Exception) {
                    sendStateFlow.value = FeedbackState.ERROR
                }
            }
        } else {
            sendStateFlow.value = FeedbackState.INITIAL
        }
    }
}
