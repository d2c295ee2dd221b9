/*
 * Logs the message through OkHttp's platform logger only for the two sandbox SDK stages, and only
 * when the init config enables logging and the state's flag is false.
 */
package unnamed

import okhttp3.internal.platform.Platform
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.SPayStage

class SPayLoggingAction(
    private val state: StateHolder,
    private val config: SPaySdkInitConfig,
    private val message: String
) : (() -> Unit) {

    override fun invoke() {


        // The state's value must be an EnabledFlag; any other value makes this cast throw
        // ClassCastException.
        val enabled = (state.value as EnabledFlag).enabled

        if (enabled || !config.enableLogging) return

        when (config.stage) {
            SPayStage.SandboxRealBankApp, SPayStage.SandBoxWithoutBankApp -> {
                Platform.get().log(message)
            }

            else -> {}
        }
    }
}
