package ru.ralnotra.android.feature.webview

import java.util.concurrent.Semaphore
import kotlinx.coroutines.runBlocking
import ru.ralnotra.android.feature.checkout.google.IGoogleCheckout

class GooglePayJsInterface(
    private val googleCheckout: IGoogleCheckout,
    private val onGooglePayClick: (amount: Double) -> Unit
) {

    @Volatile
    private var token: String? = null
    private val semaphore = Semaphore(0)

    /**
     * Blocks the calling thread until the readiness check returns.
     */
    fun isGooglePayAvailable(): Boolean {
        return runBlocking { googleCheckout.isReadyToCheckout() } == true
    }

    // Blocks the calling thread until setGooglePayToken delivers the token
    fun launchGooglePay(amount: String?): String? {
        semaphore.drainPermits()
        token = null
        // Frees a thread still waiting from an earlier launch, which then returns null.
        if (semaphore.hasQueuedThreads()) semaphore.release()
        // A missing or non-numeric amount is passed on as 0.0.
        onGooglePayClick.invoke(amount?.toDoubleOrNull() ?: 0.0)
        semaphore.acquire()
        return token
    }

    fun setGooglePayToken(token: String?) {
        this.token = token
        // Always releases; a permit left by a token with no caller is cleared at the next
        // launch.
        semaphore.release()
    }
}
