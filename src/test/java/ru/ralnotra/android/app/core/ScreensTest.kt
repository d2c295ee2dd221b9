package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.domain.restaurants.selectedCityRestaurant
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.start.StartFragment

/**
 * The menu and offers screens, opened from the signed-in start through the bottom
 * navigation against the backend stand-in (stubs/ru/ralnotra/stub/backend/data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class ScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()

    /** Signed in by phone in city 1 (Moscow), MainActivity started and its start screen shown. */
    private fun startSignedIn(): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication() as McApp
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin("79990001122") as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor("79990001122")!!)
        }
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        return activity
    }

    /** What the screen shows: its views' texts, and the items its lists hold (laid out or not). */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } +
            when (val adapter = (view as? RecyclerView)?.adapter) {
                is AbsDelegationAdapter<*> -> adapter.items as? List<*>
                is AsyncListDifferDelegationAdapter<*> -> adapter.items
                else -> null
            }.orEmpty().map { it.toString() }
        else -> emptyList()
    }

    /** Selects a tab of the bottom navigation and waits until its screen shows the text. */
    private fun open(activity: AppCompatActivity, tab: Int, screen: Class<*>, text: String): View {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = tab
        val container = activity.supportFragmentManager
        device.idleUntil {
            val shown = container.findFragmentById(R.id.mainContainer)
            screen.isInstance(shown) && shown!!.view?.let { v -> texts(v).any { text in it } } == true
        }
        val shown = container.findFragmentById(R.id.mainContainer)!!
        assertTrue("$shown shown", screen.isInstance(shown))
        return shown.requireView()
    }

    // With no restaurant chosen, the menu shows its informer; the offers tab names the
    // stand-in's city in its header.

    @After
    fun close() = StartTest.closeActivities()

    @Test
    fun menuTabOpensTheOrderingCatalog() {
        val view = open(startSignedIn(), R.id.menuMenu, OrderingCatalogFragment::class.java, "feature ordering informer inside select button")
        assertTrue(texts(view).toString(), texts(view).any { "feature ordering informer inside select button" in it })
    }

    /**
     * The menu's informer, 'in the restaurant' → select place: the available restaurants under
     * the title bar, r2's row first with its 'select' button whole on the window and r1's row on
     * screen below it; 'select' on r2's row chooses r2, and the informer names it.
     */
    @Test
    fun menuInformerChoosesAnAvailableRestaurant() {
        // The earlier tests' apps still observe the process-wide choice (as RestaurantsTest).
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(selectedCityRestaurant)
            as Iterable<Map.Entry<Observer<in CityRestaurant?>, *>>).map { it.key }.forEach(selectedCityRestaurant::removeObserver)
        val activity = startSignedIn()
        val menu = open(activity, R.id.menuMenu, OrderingCatalogFragment::class.java, "feature ordering informer inside select button")
        assertTrue(menu.findViewById<View>(R.id.frameInformerInside)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        // Frames come as the test's idling moves the clock: legacy graphics never end a scroll
        // bar's fade (the list's filter row scrolls), as RestaurantsTest says.
        ShadowChoreographer.setPaused(true)
        assertTrue(menu.findViewById<View>(R.id.btSelectPlace)!!.performClick())
        fun map() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? AvailableRestaurantsMapFragment
        fun select(address: String) = map()?.childFragmentManager?.findFragmentById(R.id.localOverlayContainer)?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { address in texts(it) }?.findViewById<View>(R.id.btSelect)
        // Whole on the window: its visible rectangle is the button's size, inside the window.
        val window = activity.window.decorView
        fun shown(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        fun whole(view: View?) = view != null && shown(view).let {
            it.width() == view.width && it.height() == view.height && Rect(0, 0, window.width, window.height).contains(it)
        }
        val chosen = "Ленинградский пр-т, 10"
        fun next() = select("ул. Тверская, 1")
        device.idleUntil { whole(select(chosen)) && next()?.getGlobalVisibleRect(Rect()) == true }
        val button = select(chosen)
        val title = map()!!.requireView().findViewById<View>(R.id.toolbar)!!
        assertTrue("select ${button?.let { "${shown(it)} of ${it.height} px" }}, next row's ${next()?.let(::shown)}, title bar ${shown(title)}",
            whole(button) && next()?.getGlobalVisibleRect(Rect()) == true &&
                shown(title).top == shown(map()!!.requireView()).top && shown(title).bottom <= shown(button!!).top)
        assertTrue(button!!.performClick())
        fun place() = (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? OrderingCatalogFragment)
            ?.view?.findViewById<TextView>(R.id.tvInformerPlace)?.takeIf { it.isShown }?.text?.toString().orEmpty()
        device.idleUntil { chosen in place() }
        assertTrue(place(), chosen in place())
        assertEquals("r2", selectedCityRestaurant.value?.restaurantId)
    }

    @Test
    fun offersTabShowsTheStandInsCity() {
        val view = open(startSignedIn(), R.id.menuOffers, OfferSectionsFragment::class.java, "Москва")
        assertTrue(texts(view).toString(), texts(view).any { "Москва" in it })
    }
}
