/*
 * Confirms the selected bigfest option: logs the click, guards against repeat runs with isEnabled,
 * fetches a schedule for MORNING or an action otherwise, and routes the outcome to error or click
 * events.
 */
package unnamed

import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionViewModel

import android.os.SystemClock
import androidx.lifecycle.asFlow
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestActionType

internal suspend fun BigfestDailyActionSelectionViewModel.confirmSelection() {
    val pair = awaitFirst(selectedOption.asFlow()) ?: return
    val templateId = pair.first.toInt()
    val actionType = pair.second
    analytics.logEvent(
        "bigfest_offer_receive_click",
        mapOf("screen_name" to screenName, "template_id" to templateId, "view_clicked" to true)
    )
    // While isEnabled is true, a call returns right after logging; only the error branch sets it
    // back to false.
    if (isEnabled.value == true) {
        return
    }

    isEnabled.value = true
    refreshEvents.invoke(null)
    val now = SystemClock.elapsedRealtime()
    val result = when (actionType) {
        BigfestActionType.MORNING -> scheduleRepository.value.fetchSchedule(templateId = templateId)
        else -> actionRepository.delegate.fetchAction(templateId = templateId)
    }

    // Pads the request to at least 850 ms: a 300 ms call is followed by a 550 ms delay, and a
    // slower one by none.
    val time = SystemClock.elapsedRealtime() - now
    if (time < 850L) {
        delay(850L - time)
    }

    when (result) {
        is Result.Error -> {
            val failure = result.failure
            val error = ErrorMapper.map(failure)
            // Request errors go to retryEvents, and other failures go to refreshEvents.
            if (failure is IOFailure.RequestError) {
                retryEvents.invoke(error)
            } else {
                refreshEvents.invoke(error)
            }
            isEnabled.value = false
        }
        is Result.Success<*> -> actionClicks.invoke(result.value)
        else -> fail()
    }
}
