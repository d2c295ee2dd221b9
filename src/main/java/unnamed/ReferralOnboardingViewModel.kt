/*
 * Turns screen intents into coroutine work and state updates. It keeps the last start position and
 * the last text so that Retry can repeat a request. Retry replays the text request whenever a
 * non-blank text is stored, and otherwise the start request.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

class ReferralOnboardingViewModel(
    private val repository: AppCompatInsetsListener,
    private val useCase: PromocodeUseCase
) : BaseViewModel3<ReferralOnboardingState, ScreenIntent2, ReferralOnboardingEffect>(ReferralOnboardingState(0)) {

    /**
     * Stays empty until a SelectProductIntent arrives; while it is blank, Retry reruns initialize
     * instead of processPromocode.
     */
    private var lastText:String = ""
    private var selectedId: Int? = null

    override fun handleAction(action: ScreenIntent2) {
        when (action) {
            is ScreenIntent2.StartIntent -> {
                val promocodeKey = action.position
                selectedId = promocodeKey
                CoroutineHelpers.launchDefault(viewModelScope) { initialize(promocodeKey) }
            }

            is ScreenIntent2.SelectProductIntent -> {
                val text = action.id
                lastText = text
                CoroutineHelpers.launchDefault(viewModelScope) {
                    processPromocode(
                        text
                    )
                }
            }

            is ScreenIntent2.Retry -> {
                if (TextUtils3.isBlank(lastText)) {
                    // Copied into a local before launching, so the coroutine uses the current
                    // value even if selectedId changes later.
                    val id = selectedId
                    CoroutineHelpers.launchDefault(viewModelScope) { initialize(id) }
                } else {
                    val text = lastText
                    CoroutineHelpers.launchDefault(viewModelScope) { processPromocode(text) }
                }
            }

            is ScreenIntent2.CloseDialog -> mutableState.update { it.copy(dialogMessage = null) }
        }
    }


}
