/*
 * Sends events through DelegateAnalytics, backed by real UserPreferences, and checks what reaches
 * MyTracker's recorded event list. The list is shared, so it is cleared before each test. An event
 * logged while enabled carries the caller's params plus default ones; events logged while disabled
 * are dropped.
 */
package ru.ralnotra.android.analytics

import com.google.gson.Gson
import com.my.tracker.MyTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class DelegateAnalyticsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clearEvents() {
        MyTracker.events.clear()
    }

    @Test
    fun eventReachesTheBackendWithTheCallersAndDefaultParams() {
        val analytics = DelegateAnalytics(app, UserPreferences(app, GsonJsonConverter(Gson())))
        analytics.isEnabled = true

        // VIEW_SCREEN is sent under the name view_screen, with screen_name kept as given.
        analytics.logEvent(AnalyticsEvents.VIEW_SCREEN, mapOf("screen_name" to "cart"))

        val event = MyTracker.events.single()
        assertEquals("view_screen", event.name)
        assertEquals("cart", event.params["screen_name"])
        // Nobody is signed in, so the profile id is empty.
        assertEquals("", event.params["profile_id"])
        assertTrue(event.params.containsKey("device_id"))
    }

    @Test
    fun disabledAnalyticsSendsNothing() {
        val analytics = DelegateAnalytics(app, UserPreferences(app, GsonJsonConverter(Gson())))

        // Logged before enabling and again after disabling; neither call reaches MyTracker, and
        // switching on and off sends nothing by itself.
        analytics.logEvent(AnalyticsEvents.SESSION_START, null)
        analytics.isEnabled = true
        analytics.isEnabled = false
        analytics.logEvent(AnalyticsEvents.SESSION_END, null)

        assertEquals(0, MyTracker.events.size)
    }
}
