// Stand-in for the SberPay SDK (spay.sdk), which is not served here: it pays nothing, and reports
// itself not ready unless a test sets readyForSPaySdk.
package spay.sdk

import android.app.Application
import android.content.Context
import spay.sdk.api.SPaySdkInitConfig

class SPaySdkApp private constructor() {

    var config: SPaySdkInitConfig? = null
        private set

    /** Whether the SDK may be offered; false unless a test sets it. */
    var readyForSPaySdk: Boolean = false

    fun initialize(application: Application, config: SPaySdkInitConfig) {
        this.config = config
    }

    fun isReadyForSPaySdk(context: Context): Boolean = readyForSPaySdk

    companion object {
        @get:JvmName("instance")
        val instance: SPaySdkApp = SPaySdkApp()

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
