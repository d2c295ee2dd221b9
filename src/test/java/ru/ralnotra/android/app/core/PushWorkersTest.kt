package ru.ralnotra.android.app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationFragment
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.getInstance
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.service.push.FCMService
import ru.ralnotra.android.workers.city.CheckVersionWorker
import ru.ralnotra.android.workers.consents.ConsentsWorker

/**
 * Push (job 14) and background work (job 15) from the signed-in start against the backend
 * stand-in: the manifest's FCMService with McApp's own data holder, and the workers through the
 * worker factory McApp gives WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class PushWorkersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990003344"
    private val app get() = RuntimeEnvironment.getApplication() as McApp
    private val repositories get() = McApp::class.java.getDeclaredField("repositoryComponent")
        .apply { isAccessible = true }.get(app) as RepositoryComponentInterface

    /** Signed in by phone in city 1 through the app's AuthRepository; the battery reads full, as a device's does. */
    private fun signIn() {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
            .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val auth = repositories.authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        assertTrue(signIn.getCompleted() is Result.Success)
    }

    /** The service as the manifest declares it, created by the system in McApp. */
    private fun fcmService() = Robolectric.buildService(FCMService::class.java).create().get()

    private fun finished(name: String): WorkInfo.State? {
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData(name).also { it.observeForever { } }
        device.idleUntil { info.value?.singleOrNull()?.state?.isFinished == true }
        return info.value?.singleOrNull()?.state
    }

    /** Job 14: a new token given to FCMService reaches the stand-in through UpdPushTokenWorker and is kept by the app. */
    @Test
    fun newTokenReachesTheStandIn() {
        signIn()
        fcmService().onNewToken("fcm-token-1")
        assertEquals(WorkInfo.State.SUCCEEDED, finished("update_push_token"))
        assertEquals("fcm-token-1", StartTest.backend.push.tokenOf(phone))
        device.idleUntil { app.getDatasourceComponent().appPreferences().pushToken.value == "fcm-token-1" }
        assertEquals("fcm-token-1", app.getDatasourceComponent().appPreferences().pushToken.value)
    }

    /** Job 14: with no Google Play services here, firebase-messaging's token task fails and the app is told null. */
    @Test
    fun noTokenWithoutPlayServices() {
        var token: String? = "unanswered"
        Platform.getInstance().getPushToken { token = it }
        device.idleUntil { token != "unanswered" }
        assertNull(token)
    }

    /**
     * Job 14: a message with a notification is shown on the app's channel; its in-app notification
     * is saved and the running MainActivity shows it in InAppNotificationFragment.
     */
    @Test
    fun messageShowsANotificationAndTheInAppNotification() {
        signIn()
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        val json = """{"title":"Новое предложение","message":"Загляните в раздел акций","buttons":[]}"""
        fcmService().onMessageReceived(RemoteMessage(bundleOf("type" to "in-app-notification", "json" to json,
            "gcm.n.e" to "1", "gcm.n.title" to "Заказ готов", "gcm.n.body" to "Заберите его на кассе")))

        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Заказ готов", shown[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The channel McApp created at its start.
        assertEquals(app.getString(R.string.default_notification_channel_name), manager.getNotificationChannel(shown[0].channelId)?.name?.toString())

        fun dialogTitle() = activity.supportFragmentManager.fragments.filterIsInstance<InAppNotificationFragment>()
            .firstOrNull()?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()
        device.idleUntil { dialogTitle() == "Новое предложение" }
        assertEquals("Новое предложение", dialogTitle())
    }

    /** Job 15: settings changed through the profile repository reach the stand-in through SettingsWorker. */
    @Test
    fun settingsWorkerSendsTheSettings() {
        signIn()
        val update = GlobalScope.async(Dispatchers.Main) {
            repositories.profileRepository().updateSettings(Settings(emailNotifications = true, smsNotifications = false))
        }
        device.idleUntil { update.isCompleted }
        assertEquals(WorkInfo.State.SUCCEEDED, finished("SettingsWorker"))
        // Read back from the stand-in through the app's own API client.
        val profile = GlobalScope.async(Dispatchers.IO) { app.getDatasourceComponent().mcDonaldsApi().api.getProfile() }
        device.idleUntil { profile.isCompleted }
        val settings = (profile.getCompleted() as Result.Success).data.settings!!
        assertEquals(true to false, settings.emailNotifications to settings.smsNotifications)
    }

    /** Job 15: CheckVersionWorker, enqueued as MainViewModel would, stores a newer version the stand-in has put on sale. */
    @Test
    fun checkVersionWorkerStoresTheVersionOnSale() {
        signIn()
        val onSale = StartTest.backend.push.publish("1.1")
        try {
            WorkManager.getInstance(app).enqueueUniqueWork(CheckVersionWorker.WORK_NAME, ExistingWorkPolicy.REPLACE, CheckVersionWorker.build())
            assertEquals(WorkInfo.State.SUCCEEDED, finished(CheckVersionWorker.WORK_NAME))
            val newVersion = repositories.mainRepository().isNewVersionAvailable().also { it.observeForever { } }
            device.idleUntil { newVersion.value == true }
            assertEquals("1.1", app.getDatasourceComponent().appPreferences().availableAppVersion.value)
            assertEquals(true, newVersion.value)
        } finally {
            StartTest.backend.push.publish(onSale)
        }
    }

    /** Job 15: ConsentsWorker sends the consents given; the stand-in keeps them for the user. */
    @Test
    fun consentsWorkerSendsTheConsents() {
        signIn()
        WorkManager.getInstance(app).enqueueUniqueWork("consents", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<ConsentsWorker>().setInputData(workDataOf("FIRST_CONSENT_KEY" to true, "THIRD_CONSENT_KEY" to true)).build())
        assertEquals(WorkInfo.State.SUCCEEDED, finished("consents"))
        assertEquals("""{"terms_of_use":true,"data_processing_consent":true}""", StartTest.backend.push.consentsOf(phone).toString())
    }
}
