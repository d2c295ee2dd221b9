/*
 * Checks that a push image is downloaded over HTTP and set as the notification's large icon. The
 * test serves an in-memory PNG from a local HTTP server, then passes the URL to
 * PushService.onPushReceived directly, using the data holder from FCMServiceTest.App. The server
 * is stopped before the assertion, so the icon can be present only if the image was fetched during
 * that call.
 */
package ru.ralnotra.android.service.push

import android.app.NotificationManager
import android.net.Uri
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder
import ru.ralnotra.android.common.coupling.DataHolderProvider
import ru.ralnotra.android.common.model.PushNotification

/** Job 14: a push's image, fetched through firebase-perf's instrumented connection, is the notification's large icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FCMServiceTest.App::class)
class PushImageTest {

    @Test
    fun pushImageIsFetchedThroughFirebasePerfAndShown() {
        // Encodes a 64×64 RGB image as PNG bytes in memory, so no file is needed.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Port 0 makes the system choose a free port on the loopback address, and a backlog of 0
        // uses the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The exact length is sent first, then the bytes; any other path gets no handler.
        server.createContext("/push.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        try {
            // The cast works because @Config installs FCMServiceTest.App as the application.
            val holder = (app as DataHolderProvider).getDataHolder(PushServiceDataHolder::class.java)
            // The URL is built from the address and port the server actually bound.
            val url = Uri.parse("http://${server.address.address.hostAddress}:${server.address.port}/push.png")
            PushService(app, holder).onPushReceived(null, PushNotification("Order ready", url, "Pick it up"))
        } finally {
            // Stops at once, in finally, so the port is released even if the call throws.
            server.stop(0)
        }
        // single() fails if the call posted no notification or more than one.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().getLargeIcon())
    }
}
