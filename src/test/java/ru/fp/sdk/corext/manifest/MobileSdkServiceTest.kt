/*
 * Creates MobileSdkService through Robolectric's service controller, checks bind and start on the
 * one running instance, then destroys it.
 */
package ru.fp.sdk.corext.manifest

import android.app.Service
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.fp.sdk.corext.ServiceBinder

@RunWith(RobolectricTestRunner::class)
class MobileSdkServiceTest {

    @Test
    fun everyBindGetsTheOneBinderOfTheRunningServiceWhichIsNotRestarted() {
        val controller = Robolectric.buildService(MobileSdkService::class.java).create()
        val service = controller.get()
        val intent = Intent()

        val binder = service.onBind(intent) as ServiceBinder
        // A second bind with the same intent returns the same binder object, and that binder
        // points back at the service.
        assertSame(binder, service.onBind(intent))
        assertSame(service, binder.service)
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1))
        controller.destroy()
    }
}
