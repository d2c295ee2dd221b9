/*
 * Turns authentication error text into alert messages. Each non-null error from a flow becomes an
 * alert, followed by a clearError call on its source, and a fallback alert uses a string resource.
 */
package unnamed

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthErrorAlertCoroutine {
    
    /**
     * Null values are skipped, and clearError runs only after emit returns for that error.
     */
    private suspend fun AuthErrorAlertCoroutine.collectFrom(flow: Flow<String?>, source: AuthErrorSource) {
        flow.collect { error ->
            if (error != null) {
                source.emit(AlertMessage(AlertMessage.AlertType.ALERT, error))
                source.clearError()
            }
        }
    }

    private suspend fun AuthErrorAlertCoroutine.showDefaultError(
        alerts: FlowCollector<AlertMessage>,
        context: Context
    ) {
        val defaultMessage = context.getString(R.string.auth_default_error)
        alerts.emit(AlertMessage(AlertMessage.AlertType.ALERT, defaultMessage))
    }
    
}
