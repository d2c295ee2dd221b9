/*
 * Shows alerts as snackbars on a Compose scaffold: load stores the alert type in state and
 * launches the snackbar in the given scope.
 */
package unnamed

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlertHostState(
    val scaffoldState: ScaffoldState,
    val coroutineScope: CoroutineScope
) {

    /**
     * Set before launching, so the new type is already in place when the snackbar appears.
     */
    val state: MutableState<AlertMessage.AlertType> =
        androidx.compose.runtime.mutableStateOf(AlertMessage.AlertType.NORMAL)

    var job: Job? = null

    fun load(type: AlertMessage.AlertType, message: String) {
        // Any pending snackbar job is cancelled, so only the latest message keeps showing.
        job?.cancel(null)
        state.value = type
        // showSnackbar suspends until the snackbar closes; cancelling this job on the next load
        // removes the shown snackbar.
        job = coroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(
                message = message,
                actionLabel = "OK",
                duration = SnackbarDuration.Short
            )
        }
    }
}
