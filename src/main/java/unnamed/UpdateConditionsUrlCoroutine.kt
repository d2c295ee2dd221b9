/*
 * Waits for the first value emitted by the repository's conditions URL source. On success it
 * copies that data into the state's conditionsLink, and any other result leaves the state
 * unchanged.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import ru.ralnotra.android.common.model.Result

suspend fun MonopolyAgeVerificationViewModel.updateConditionsUrl() {
    when (val result = repository.conditionsUrl().asFlow().first()) {
        is Result.Success<*> -> {
            mutableState.update {
                state.value.copy(
                    conditionsLink = result.data
                )
            }
        }
    }
}
