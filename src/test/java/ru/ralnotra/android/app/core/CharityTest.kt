package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.charity.CharityState

/** Job 11, charity: the campaign through the app's own graph against the backend stand-in (stubs/backend/StubCharity.kt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class CharityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /**
     * With the app started, the charity repository that RepositoryComponent now provides reads the
     * stand-in's campaign through McDonaldsApi.getCharityConfig: it is running by the stand-in's
     * clock, so the state is Available with the campaign's rules link and percentage.
     */
    @Test
    fun theRunningCampaignComesFromTheStandIn() {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        app.getDatasourceComponent().appPreferences().isFirstLaunch.value = false
        StartTest.launch()
        shadowOf(Looper.getMainLooper()).idle()
        val repository = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).charityRepository()
        val state = (runBlocking { repository.getCharity() } as Result.Success).data as CharityState.Available
        assertEquals(7L, state.config.configId)
        assertEquals("https://charity.example/rules", state.config.rulesLink)
        assertEquals("3%", state.config.percentage)
    }
}
