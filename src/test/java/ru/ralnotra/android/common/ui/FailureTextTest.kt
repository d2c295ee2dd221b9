/*
 * Checks the alert toAlertMessage builds from two IOFailure kinds, resolving each ResourceString
 * against Robolectric's application resources.
 */
package ru.ralnotra.android.common.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.IOFailure

@RunWith(RobolectricTestRunner::class)
class FailureTextTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun aRequestErrorShowsTheServersMessageAndANetworkErrorAsksToCheckTheConnection() {
        // The message of a RequestError passes through unchanged as the alert text, and the alert
        // has no negative action.
        val request = IOFailure.RequestError("Ресторан закрыт").toAlertMessage()
        assertEquals("Ресторан закрыт", request.message.resolve(resources))
        assertNull(request.negativeAction)

        // A NetworkError uses the message passed in and takes its title from
        // common_ui_no_connection_title.
        val network = IOFailure.NetworkError.toAlertMessage(message = ResourceString(R.string.common_ui_alert_authorize))
        assertEquals(resources.getString(R.string.common_ui_alert_authorize), network.message.resolve(resources))
        assertEquals(
            resources.getString(R.string.common_ui_no_connection_title),
            network.title?.resolve(resources)
        )
    }
}
