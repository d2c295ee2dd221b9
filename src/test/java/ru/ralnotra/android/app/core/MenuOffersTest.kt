package ru.ralnotra.android.app.core

import android.Manifest
import android.content.ComponentName
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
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
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.offers.shared.widget.PunchView
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.restaurant.RestaurantBlockView

/**
 * Jobs 4 and 9 from the signed-in start against the backend stand-in (stubs/ru/ralnotra/stub/backend/data): the
 * menu of the chosen restaurant and its product card, and the offers tab's offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class MenuOffersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()
    private val phone = "79990001144"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by phone in city 1 (Moscow), the restaurant chosen, MainActivity started on its start screen. */
    internal fun startSignedIn(restaurantId: String?): AppCompatActivity {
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
        val features = app.featureComponent
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        signIn.getCompleted()
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        // The first sync rewrites the restaurants (delete, then insert): prices of a restaurant
        // chosen meanwhile find no r1 and stay failed until a retry or the next pass.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { it.observeForever { } }
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        // The restaurant list's choice, once the list is synced.
        restaurantId?.let {
            val choice = GlobalScope.async(Dispatchers.Main) {
                ((features.javaClass.getDeclaredField("setSelectedRestaurantIdUseCaseProvider").apply { isAccessible = true }
                    .get(features) as dagger.internal.Provider<*>).get() as SetSelectedRestaurantIdUseCase)(it)
            }
            device.idleUntil { choice.isCompleted }
        }
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } +
            ((view as? RecyclerView)?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty().map { it.toString() }
        else -> emptyList()
    }

    /** Every fragment shown, child fragments included. */
    private fun fragments(activity: AppCompatActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    internal fun <F : Fragment> shown(activity: AppCompatActivity, screen: Class<F>, check: (String) -> Boolean): F {
        fun find() = fragments(activity).filter { screen.isInstance(it) && it.view?.let { v -> texts(v).any(check) } == true }
        device.idleUntil { find().isNotEmpty() }
        assertTrue(fragments(activity).joinToString("\n") { "$it: ${it.view?.let(::texts)}" }, find().isNotEmpty())
        return screen.cast(find().first())!!
    }

    /** The start screen once a block passes check: its lower blocks load as the user scrolls the list to its end. */
    private fun startScrolledTo(activity: AppCompatActivity, check: (String) -> Boolean): StartFragment {
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        device.scrollStartUntil(start) { start.view?.let(::texts)?.any(check) == true }
        return shown(activity, StartFragment::class.java, check)
    }

    @After
    fun close() = StartTest.closeActivities()

    /**
     * Job 4: with the stand-in's restaurant r1 chosen, the menu tab lists r1's categories and
     * products, and its informer names the pick-up services r1 lacks; a tap on a product (its item,
     * bound by the menu's own adapter) opens its product card.
     */
    @Test
    fun menuListsTheRestaurantsProductsAndOpensTheProductCard() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        val menu = shown(activity, OrderingMenuFragment::class.java) { "title=Морс ягодный" in it }
        val list = menu.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val items = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.map { it.toString() }
        assertTrue(items.toString(), listOf("name=Бургеры", "name=Напитки", "title=Двойной чизбургер")
            .all { name -> items.any { name in it } })
        // r1 has no McAuto.
        val notice = shown(activity, OrderingCatalogFragment::class.java) { true }.requireView().findViewById<TextView>(R.id.tvInformerNotice)!!
        val mcAuto = app.getString(ru.ralnotra.android.feature.ordering.R.string.feature_ordering_pick_up_at_mc_auto)
        device.idleUntil { notice.isShown && mcAuto in notice.text }
        assertTrue(notice.text.toString(), mcAuto in notice.text)
        openProductCard(list, "Гамбургер")
        shown(activity, OrderingProductCardFragment::class.java) { "title=Гамбургер," in it }
    }

    /** A tap on the menu's product [title] (its item, bound by the menu's own adapter). */
    private fun openProductCard(list: RecyclerView, title: String) {
        val items = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.map { it.toString() }
        val position = items.indexOfFirst { "title=$title," in it }
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        assertTrue(holder.itemView.performClick())
    }

    /**
     * Job 4: the product card's + raises the quantity and − lowers it; the total price, which the
     * card shows once the quantity changes, follows it.
     */
    @Test
    fun productCardsPlusAndMinusChangeTheQuantityAndTotal() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        val menu = shown(activity, OrderingMenuFragment::class.java) { "title=Гамбургер," in it }
        openProductCard(menu.requireView().findViewById(R.id.recyclerView)!!, "Гамбургер")
        val card = shown(activity, OrderingProductCardFragment::class.java) { "title=Гамбургер," in it }.requireView()
        fun text(id: Int) = card.findViewById<TextView>(id)!!.text.toString()
        fun total() = text(R.id.tvTotalPrice).filter(Char::isDigit).toIntOrNull()
        device.idleUntil { text(R.id.tvQuantity) == "1" }
        assertTrue(card.findViewById<View>(R.id.ivButtonPlus)!!.performClick())
        device.idleUntil { text(R.id.tvQuantity) == "2" && total() != null }
        assertEquals("2", text(R.id.tvQuantity))
        val two = total()!!
        assertTrue(card.findViewById<View>(R.id.ivButtonMinus)!!.performClick())
        device.idleUntil { text(R.id.tvQuantity) == "1" && total() != two }
        assertEquals(listOf("1", two / 2), listOf(text(R.id.tvQuantity), total()))
    }

    /** Job 4: at a quantity of one the product card's − is off, so no zero quantity reaches the cart. */
    @Test
    fun productCardsMinusIsOffAtAQuantityOfOne() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        val menu = shown(activity, OrderingMenuFragment::class.java) { "title=Гамбургер," in it }
        openProductCard(menu.requireView().findViewById(R.id.recyclerView)!!, "Гамбургер")
        val card = shown(activity, OrderingProductCardFragment::class.java) { "title=Гамбургер," in it }.requireView()
        val minus = card.findViewById<View>(R.id.ivButtonMinus)!!
        device.idleUntil { card.findViewById<TextView>(R.id.tvQuantity)!!.text.toString() == "1" }
        assertEquals(false, minus.isEnabled)
        assertTrue(card.findViewById<View>(R.id.ivButtonPlus)!!.performClick())
        device.idleUntil { card.findViewById<TextView>(R.id.tvQuantity)!!.text.toString() == "2" }
        assertEquals(true, minus.isEnabled)
    }

    /**
     * Job 4: with no restaurant chosen and no location, ordering is tied to city 1
     * (`GetBindUseCase`): the menu tab lists the city's categories and products.
     */
    @Test
    fun menuWithNoRestaurantChosenListsTheCitysProducts() {
        val activity = startSignedIn(null)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        val menu = shown(activity, OrderingMenuFragment::class.java) { "title=Морс ягодный" in it }
        val items = (menu.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as AsyncListDifferDelegationAdapter<*>)
            .items.map { it.toString() }
        assertTrue(items.toString(), listOf("name=Бургеры", "name=Напитки", "title=Двойной чизбургер")
            .all { name -> items.any { name in it } })
    }

    /**
     * Job 4: with r1 chosen, the start's ordering products block shows r1's first featured category's
     * products under r1's address; with the device's fix beside r2, the nearest restaurant block (the
     * start list scrolled to its end) shows r2's address.
     */
    @Test
    fun startShowsTheRestaurantsProductsAndTheNearestRestaurant() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = startSignedIn("r1")
        val start = startScrolledTo(activity) { "OrderingProductsStartData(" in it && "Двойной чизбургер" in it }
        // The block's subtitle names the chosen restaurant.
        val list = start.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val subtitle = app.getString(ru.ralnotra.android.feature.start.R.string.feature_start_subtitle_ordering_restaurant_selected, "ул. Тверская, 1")
        device.idleUntil {
            list.scrollToPosition((list.adapter as AsyncListDifferDelegationAdapter<*>).items.indexOfFirst { "OrderingProductsStartData(" in it.toString() })
            subtitle in texts(list)
        }
        assertTrue(texts(list).toString(), subtitle in texts(list))
        // The fix as the location client hands it to the app.
        val fix = Location("fused").apply { latitude = 55.7870; longitude = 37.5710; time = System.currentTimeMillis() }
        (LocationLiveData::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
            .get(app.getDatasourceComponent().coarseLocationLiveData()) as LocationCallback).onLocationResult(LocationResult.create(listOf(fix)))
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())
        fun block() = views(start.requireView()).filterIsInstance<RestaurantBlockView>().firstOrNull { it.getData() != null }
        device.scrollStartUntil(start) { block()?.let { "Ленинградский пр-т, 10" in texts(it) } == true }
        assertTrue(views(start.requireView()).filterIsInstance<RestaurantBlockView>().flatMap(::texts).toString(),
            block()?.let { "Ленинградский пр-т, 10" in texts(it) } == true)
    }

    /**
     * Job 4: once the chosen restaurant takes no orders (the ordering config's sync marks the
     * restaurants of its excluded stores so; r1 is store 101), the start's ordering products block
     * says so under r1's address.
     */
    @Test
    fun startSaysTheChosenRestaurantTakesNoOrders() {
        val activity = startSignedIn("r1")
        val excluded = GlobalScope.async(Dispatchers.IO) {
            app.getDatasourceComponent().db().restaurantsDao().updateOrderingStatus(arrayOf("101"))
        }
        val start = startScrolledTo(activity) { "OrderingProductsStartData(" in it }
        val list = start.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val subtitle = app.getString(ru.ralnotra.android.feature.start.R.string.feature_start_subtitle_ordering_restaurant_selected_unavailable, "ул. Тверская, 1")
        device.idleUntil {
            list.scrollToPosition((list.adapter as AsyncListDifferDelegationAdapter<*>).items.indexOfFirst { "OrderingProductsStartData(" in it.toString() })
            excluded.isCompleted && subtitle in texts(list)
        }
        assertTrue(texts(list).toString(), subtitle in texts(list))
    }

    /** Job 9: with r1 chosen, the offers tab shows the stand-in's offers for it (their products are on r1's menu). */
    @Test
    fun offersTabShowsTheRestaurantsOffers() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuOffers
        shown(activity, OfferSectionsFragment::class.java) { "Второй чай в подарок" in it }
    }

    /**
     * Job 9: a tap on r1's offer in the offers tab opens its card with the name and crossed price
     * the stand-in gives; the card's action shows the code the stand-in issued for it.
     */
    @Test
    fun offerOpensItsCardAndCode() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuOffers
        val offers = shown(activity, OfferSectionsFragment::class.java) { "Второй чай в подарок" in it }
        val list = offers.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val position = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.indexOfFirst { "Второй чай в подарок" in it.toString() }
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
        list.adapter!!.bindViewHolder(holder, position)
        assertTrue(holder.itemView.performClick())
        // The card's first row is the offer: its name and crossed price as the stand-in gives them.
        val card = shown(activity, OfferDetailsFragment::class.java) { "title=Второй чай в подарок," in it && "profit=59," in it }
        card.requireView().findViewById<View>(R.id.btnAction)!!.performClick()
        val code = device.shownCode { fragments(activity).filterIsInstance<OfferCodeFragment>().firstOrNull() }
        assertEquals(StartTest.backend.offers.codeOf(phone, "o2"), code)
    }

    /** Job 4: the menu's search opens the search screen; a product's name typed there lists the product. */
    @Test
    fun searchListsTheProductNamed() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        val catalog = shown(activity, OrderingCatalogFragment::class.java) { "title=Морс ягодный" in it }
        assertTrue(catalog.requireView().findViewById<View>(R.id.ivSearch)!!.performClick())
        val search = shown(activity, OrderingSearchFragment::class.java) { true }
        search.requireView().findViewById<EditText>(R.id.etSearch)!!.setText("чизбургер")
        shown(activity, OrderingSearchFragment::class.java) { "title=Двойной чизбургер" in it }
    }

    /** Job 9: an offer card's punch of a single hole, laid out narrower than it is tall, sizes its hole. */
    @Test
    fun aOneHolePunchLaysOutInANarrowBox() {
        val punch = PunchView(app, null)
        // An offer with goal 0 gives one hole (goal + 1).
        punch.setHoleCounts(0, 1)
        punch.layout(0, 0, 30, 40)
        assertEquals(30, punch.width)
    }
}
