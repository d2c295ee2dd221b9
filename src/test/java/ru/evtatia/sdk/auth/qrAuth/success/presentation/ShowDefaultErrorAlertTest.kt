/*
 * Calls ShowDefaultErrorAlert once with an IOException, then reads the single alert it put on an
 * unlimited channel.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation

import com.apegroup.mcdonaldsrussia.R
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AlertMessage

/** A failed QR sign-in step reaches the screen's alerts as the default error. */
@RunWith(RobolectricTestRunner::class)
class ShowDefaultErrorAlertTest {

    @Test
    fun anyFailureIsSentAsTheDefaultErrorAlert() {
        val context = RuntimeEnvironment.getApplication()
        val alerts = Channel<AlertMessage>(Channel.UNLIMITED)

        // runBlocking is needed because the call suspends, and the unlimited channel means the
        // send never waits for a receiver.
        runBlocking { ShowDefaultErrorAlert(alerts, context)(IOException("timeout")) }

        // The exception's message plays no part: the alert has type ALERT and the app's default
        // error string.
        assertEquals(
            AlertMessage(AlertMessage.AlertType.ALERT, context.getString(R.string.auth_default_error)),
            alerts.tryReceive().getOrNull()
        )
    }
}
