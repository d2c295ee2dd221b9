package ru.evtatia.sdk.two_fa.net

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two-factor requests name the SDK, the OS release and the device class. */
@RunWith(RobolectricTestRunner::class)
class UserAgentTest {

    @Test
    fun namesTheReleaseAndTheDeviceClass() {
        assertEquals("Evtatia.Android/2.0.13 Android/${Build.VERSION.RELEASE} Tablet", UserAgent(true).value)
    }
}
