package ru.ralnotra.android.app.core

import android.Manifest
import android.content.ComponentName
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import java.time.Duration
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.domain.restaurants.selectedCityRestaurant
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment
import ru.ralnotra.android.feature.restaurants.map.filters.FiltersFragment
import ru.ralnotra.android.feature.restaurants.map.item.MapRestaurantFragment
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsPagedAdapter
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter
import ru.ralnotra.android.feature.restaurants.map.R as MapR

/**
 * Job 7 (restaurants tab: list, filters, details, choice), from the
 * signed-in start against the backend stand-in (stubs/ru/ralnotra/stub/backend/data/restaurants.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class RestaurantsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990001144"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by phone in city 1 (Moscow), MainActivity started on its start screen (as MoreScreensTest). */
    private fun startSignedIn(): AppCompatActivity {
        // The earlier test classes' apps still observe the process-wide selection (a device runs one app a process).
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(selectedCityRestaurant)
            as Iterable<Map.Entry<Observer<in CityRestaurant?>, *>>).map { it.key }.forEach(selectedCityRestaurant::removeObserver)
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
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is ru.ralnotra.android.feature.start.StartFragment }
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The map tab lists the stand-in's restaurants (every city's, as the map shows them); the breakfast chip keeps only r2, the 24-hour chip only r1; the filters screen's table-service filter narrows
     * the list to r1; its card shows address and hours on the screen, a drag up its tabs and phone, and "order here" stores
     * it as selected.
     */
    @Test
    fun restaurantsTabListsFiltersAndChoosesARestaurant() {
        val activity = startSignedIn()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMap
        fun map() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? RestaurantsMapFragment
        fun overlay() = map()?.childFragmentManager?.findFragmentById(MapR.id.mapOverlay)
        fun listed(): List<String> = (overlay() as? RestaurantsMapListFragment)?.view?.findViewById<RecyclerView>(MapR.id.recyclerView)
            ?.let { (it.adapter as? RestaurantsPagedAdapter)?.currentList?.map { r -> (r as RestaurantExt).restaurant.address } }.orEmpty()
        val all = listOf("ул. Тверская, 1", "Ленинградский пр-т, 10", "Невский пр-т, 20")
        device.idleUntil { listed().containsAll(all) }
        assertTrue(listed().toString(), listed().containsAll(all))

        // The breakfast chip keeps r2, the one restaurant with breakfast hours, and drops r1 and r3; a second tap lifts it.
        val chips = overlay()!!.requireView().findViewById<ViewGroup>(MapR.id.llFilters)!!
        val breakfast = (0 until chips.childCount).map { chips.getChildAt(it) }.single { it.tag is RestaurantFilter.BreakfastFilter }
        assertTrue(breakfast.performClick())
        device.idleUntil { listed() == listOf("Ленинградский пр-т, 10") }
        assertEquals(listOf("Ленинградский пр-т, 10"), listed())
        assertTrue(breakfast.performClick())
        device.idleUntil { listed().containsAll(all) }
        // The 24-hour chip keeps r1, open 00:00-24:00 every day.
        val allDay = (0 until chips.childCount).map { chips.getChildAt(it) }.single { it.tag is RestaurantFilter.TwentyFourHourFilter }
        assertTrue(allDay.performClick())
        device.idleUntil { listed() == listOf("ул. Тверская, 1") }
        assertEquals(listOf("ул. Тверская, 1"), listed())
        assertTrue(allDay.performClick())
        device.idleUntil { listed().containsAll(all) }

        // "More filters" (the last chip) opens the filters screen; table service, then "show".
        assertTrue(chips.getChildAt(chips.childCount - 1).performClick())
        device.idleUntil { overlay() is FiltersFragment }
        val filters = overlay()!!.requireView()
        val container = filters.findViewById<ViewGroup>(MapR.id.filtersContainer)!!
        assertTrue((0 until container.childCount).map { container.getChildAt(it) }
            .single { it.tag is RestaurantFilter.TableServiceFilter }.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(filters.findViewById<View>(MapR.id.btShow)!!.performClick())
        // r1 has table service; r2 and r3 do not.
        device.idleUntil { overlay() is RestaurantsMapListFragment && listed() == listOf("ул. Тверская, 1") }
        assertEquals(listOf("ул. Тверская, 1"), listed())

        // A tap on the list's row (laid out by the list's own layout manager) opens the restaurant's card, then "order here".
        ShadowChoreographer.setPaused(true)
        val list = overlay()!!.requireView().findViewById<RecyclerView>(MapR.id.recyclerView)!!
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "ул. Тверская, 1" in texts(it) }
        device.idleUntil { row() != null }
        assertTrue(texts(list).toString(), row()!!.performClick())
        fun card() = (overlay() as? MapRestaurantFragment)?.view?.let(::texts).orEmpty()
        device.idleUntil { "ул. Тверская, 1" in card() && "00:00 – 24:00" in card() }
        assertTrue(card().toString(), "ул. Тверская, 1" in card() && "00:00 – 24:00" in card())
        // The card's panel (BottomSlideView) slides in as the frames draw it and comes to rest collapsed to its header: the
        // address is drawn on the window and inside the panel (its visible rectangle is not empty and lies in the window's
        // and the panel's).
        val card = overlay()!!.requireView()
        val panel = card.findViewById<BottomSlideView>(MapR.id.bottomSlideView)!!
        val root = activity.window.decorView
        fun drawn(id: Int) = Rect().takeIf { card.findViewById<View>(id)!!.getGlobalVisibleRect(it) }
        fun onCard(vararg ids: Int) = ids.all { id ->
            val r = drawn(id)
            val p = Rect()
            r != null && !r.isEmpty && Rect(0, 0, root.width, root.height).contains(r) && panel.getGlobalVisibleRect(p) && p.contains(r)
        }
        fun where() = listOf(MapR.id.tvAddress, MapR.id.tvInfo, MapR.id.tvOffers, MapR.id.tvOrder, MapR.id.tvRoute, MapR.id.tvPhone)
            .joinToString { "${root.resources.getResourceEntryName(it)} ${drawn(it)?.toShortString()}" } +
            ", panel ${Rect().also { panel.getGlobalVisibleRect(it) }.toShortString()} (its content moved ${panel.getChildAt(0).translationY} down), window ${root.width}x${root.height}"
        device.idleUntil { panel.isCollapsed() && onCard(MapR.id.tvAddress) }
        assertTrue(where(), panel.isCollapsed() && onCard(MapR.id.tvAddress))
        // A finger drags the header up: the card opens, and its tabs row (info, offers, order, route) and phone are drawn on it.
        val x = drawn(MapR.id.tvAddress)!!.exactCenterX()
        val y = drawn(MapR.id.tvAddress)!!.exactCenterY()
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at, 0)
            .also { root.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, y)
        (1..10).forEach {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            touch(MotionEvent.ACTION_MOVE, y - it * y / 10)
        }
        touch(MotionEvent.ACTION_UP, 0f)
        val opened = intArrayOf(MapR.id.tvInfo, MapR.id.tvOffers, MapR.id.tvOrder, MapR.id.tvRoute, MapR.id.tvPhone)
        device.idleUntil { onCard(*opened) }
        assertTrue(where(), onCard(*opened))
        val before = selectedCityRestaurant.value
        assertTrue(overlay()!!.requireView().findViewById<View>(MapR.id.tvOrder)!!.performClick())
        device.idleUntil { selectedCityRestaurant.value !== before }
        assertEquals("r1", selectedCityRestaurant.value?.restaurantId)
    }

    /**
     * A restaurant's card on the map tab (as a tap on its pin opens it from the list) → its offers
     * tab lists the offers the stand-in gives r1 (o2, of r1 alone, and o1, its city's offer from
     * 300 ₽, on the section's card of offers with a threshold), and the main looper settles.
     * Robolectric's legacy graphics never end a scroll bar's fade (the card's row of buttons is a
     * HorizontalScrollView), and a frame that advances the clock itself would then draw the next
     * one at once; with the choreographer paused, frames come as the test's idling moves the clock.
     */
    @Test
    fun restaurantCardsOffersTabListsItsOffers() {
        val activity = startSignedIn()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMap
        fun overlay() = (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? RestaurantsMapFragment)
            ?.childFragmentManager?.findFragmentById(MapR.id.mapOverlay)
        fun listed() = (overlay() as? RestaurantsMapListFragment)?.view?.findViewById<RecyclerView>(MapR.id.recyclerView)
            ?.let { (it.adapter as? RestaurantsPagedAdapter)?.currentList }.orEmpty()
        device.idleUntil { listed().isNotEmpty() }
        ShadowChoreographer.setPaused(true)
        (overlay() as RestaurantsMapListFragment).navigateToRestaurantInfo("r1")
        fun tab() = (overlay() as? MapRestaurantFragment)?.view?.findViewById<View>(MapR.id.tvOffers)
        device.idleUntil { tab()?.isEnabled == true }
        assertTrue(tab()!!.performClick())
        fun offers() = overlay()!!.childFragmentManager.fragments.filterIsInstance<OfferSectionsFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(MapR.id.recyclerView)?.adapter as? AsyncListDifferDelegationAdapter<*> }
            .flatMap { it.items.orEmpty() }.joinToString()
        device.idleUntil { "title=Второй чай в подарок" in offers() }
        assertTrue(offers(), "title=Второй чай в подарок" in offers() && "ThresholdOffersVO(sectionId=s1" in offers() && "quantity=300" in offers())
    }

    /** With a rationale due, the my-location button shows the rationale; its allow button asks the system for the location permissions. */
    @Test
    fun acceptedLocationRationaleRequestsThePermissions() {
        val activity = startSignedIn()
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMap
        fun map() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? RestaurantsMapFragment
        device.idleUntil { map()?.view != null }
        assertTrue(map()!!.requireView().findViewById<View>(R.id.ivMyLocation)!!.performClick())
        fun rationale() = map()!!.childFragmentManager.findFragmentByTag("tag_location_permission") as? DialogFragment
        device.idleUntil { rationale()?.view != null }
        val before = shadowOf(activity).lastRequestedPermission
        assertTrue(rationale()!!.requireView().findViewById<ProgressButton>(R.id.btnPositive)!!.binding.button.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request !== before)
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request?.requestedPermissions?.toList())
    }
}
