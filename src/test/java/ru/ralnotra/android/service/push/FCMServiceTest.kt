/*
 * Runs FCMService under Robolectric and checks that a notification push is posted. The test
 * application App supplies the service's data holder. The repositories inside that holder are
 * built on null-returning proxies, which is enough because this push never calls them. The
 * assertions read the notifications that Robolectric's NotificationManager shadow recorded.
 */
package ru.ralnotra.android.service.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder
import ru.ralnotra.android.common.coupling.DataHolder
import ru.ralnotra.android.common.coupling.DataHolderProvider
import ru.ralnotra.android.domain.misc.SaveInAppNotification
import ru.ralnotra.android.domain.monopoly.UpdateStickersUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = FCMServiceTest.App::class)
class FCMServiceTest {

    /** Hands the service its data holder, as McApp does; a plain notification push touches none of its repositories. */
    class App : Application(), DataHolderProvider {
        /**
         * Ignores clazz and builds a new PushServiceDataHolder on every call; because the cast is
         * unchecked, a request for any other holder type fails only when the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : DataHolder> getDataHolder(clazz: Class<T>): T = PushServiceDataHolder(
            SaveInAppNotification(unused()),
            UpdateStickersUseCase(unused()),
            IsUserAuthorizedUseCase(unused()),
            unused()
        ) as T

        private inline fun <reified I> unused(): I =
            Proxy.newProxyInstance(I::class.java.classLoader, arrayOf(I::class.java)) { _, _, _ -> null } as I
    }

    @Test
    fun notificationPushIsShownOnTheAppChannel() {
        // create() runs the service's onCreate, as the platform would before any message arrives.
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        // A notification message as firebase-messaging reads it from the push's extras.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Order ready", "gcm.n.body" to "Pick it up")))

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The shadow lists every notification posted in this test's application.
        val shown = shadowOf(manager).allNotifications
        // Exactly one notification must be posted, with the push's title and on "default_channel".
        assertEquals(1, shown.size)
        assertEquals("Order ready", shown[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("default_channel", shown[0].channelId)
    }
}
