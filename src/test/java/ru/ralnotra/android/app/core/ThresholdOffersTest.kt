package ru.ralnotra.android.app.core

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.thresholdofferscard.ordering.OrderingThresholdOffersCardFragment
import ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardFragment

/**
 * Job 9's threshold offers from the signed-in start against the backend stand-in: the offers tab
 * of r1 gathers the offers given with an order from a sum (o1 of offers.json, o4 and o5 of
 * threshold_offers.json) into one card, which lists them and opens one; a pull to refresh shows the
 * offers the stand-in serves now. The menu's offers section gathers r1's ordering offers the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class ThresholdOffersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val app = MenuOffersTest()

    @After
    fun close() {
        StartTest.closeActivities()
        StartTest.backend.thresholds.serveAgain()
    }

    /** The offers tab, once its list holds an item that passes check. */
    private fun offersTab(activity: AppCompatActivity, check: (String) -> Boolean): OfferSectionsFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuOffers
        return app.shown(activity, OfferSectionsFragment::class.java, check)
    }

    private fun items(list: RecyclerView) = (list.adapter as AsyncListDifferDelegationAdapter<*>).items

    /** Taps the list's first item that passes check, bound by the list's own adapter (the list cannot lay out in this host). */
    private fun tap(list: RecyclerView, check: (Any) -> Boolean) {
        val adapter = list.adapter!!
        val position = items(list).indexOfFirst(check)
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        assertTrue(holder.itemView.performClick())
    }

    /**
     * The tab shows one threshold card for r1's three threshold offers; tapped, the card lists them
     * from the lowest threshold up, and a tap on one opens its offer card.
     */
    @Test
    fun thresholdCardListsTheThresholdOffersAndOpensOne() {
        val activity = app.startSignedIn("r1")
        val tab = offersTab(activity) { it.startsWith("ThresholdOffersVO(") }
        tap(tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!) { it is ThresholdOffersVO }
        val card = app.shown(activity, QrThresholdOffersCardFragment::class.java) { "title=Морс в подарок," in it }
        val list = card.requireView().findViewById<RecyclerView>(R.id.rvOffers)!!
        assertEquals(listOf("o1", "o4", "o5"), items(list).filterIsInstance<OfferVO>().map { it.id })
        tap(list) { (it as? OfferVO)?.id == "o4" }
        app.shown(activity, OfferDetailsFragment::class.java) { "title=Пирожок в подарок," in it }
    }

    /** Once the stand-in ends o4 and o5, a pull to refresh shows o1 alone, as itself: one threshold offer makes no card. */
    @Test
    fun pullToRefreshShowsTheOffersServedNow() {
        val activity = app.startSignedIn("r1")
        val tab = offersTab(activity) { it.startsWith("ThresholdOffersVO(") }
        StartTest.backend.thresholds.end("o4", "o5")
        val layout = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.shown(activity, OfferSectionsFragment::class.java) { "title=Картофель фри за 1 рубль," in it }
        assertTrue(items(tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!).none { it is ThresholdOffersVO })
    }

    /** The menu's offers section (r1's ordering offers) shows one threshold card; tapped, it lists the three, lowest sum first. */
    @Test
    fun menuOffersThresholdCardListsTheRestaurantsThresholdOffers() {
        val activity = app.startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        orderingCard(activity)
    }

    /** From the menu tab: its offers section's threshold card, once it lists r1's three threshold offers, lowest sum first. */
    private fun orderingCard(activity: AppCompatActivity): OrderingThresholdOffersCardFragment {
        val catalog = app.shown(activity, OrderingCatalogFragment::class.java) { "title=Гамбургер," in it }
        assertTrue(catalog.requireView().findViewById<View>(R.id.viewSections)!!.findViewById<View>(R.id.tvOffers)!!.performClick())
        val offers = app.shown(activity, OrderingOffersFragment::class.java) { it.startsWith("ThresholdOffersVO(") }
        tap(offers.requireView() as RecyclerView) { it is ThresholdOffersVO }
        val card = app.shown(activity, OrderingThresholdOffersCardFragment::class.java) { "title=Морс в подарок," in it }
        assertEquals(listOf("o1", "o4", "o5"), items(card.requireView().findViewById(R.id.rvOffers)!!).filterIsInstance<OfferVO>().map { it.id })
        return card
    }

    /**
     * An offer tapped in the menu's threshold card (o4, a pie from 500) opens its ordering card
     * (goToOrderingOffer), whose add button puts it in the cart beside the hamburger there.
     */
    @Test
    fun anOfferOfTheMenusThresholdCardGoesInTheCart() {
        val cart = CartChangesTest()
        val activity = cart.menuWithHamburgers(1)
        tap(orderingCard(activity).requireView().findViewById(R.id.rvOffers)!!) { (it as? OfferVO)?.id == "o4" }
        val offer = app.shown(activity, OrderingOfferCardFragment::class.java) { "OrderingOfferCardProductVO(" in it && "productId=1007," in it }
        assertTrue(offer.requireView().findViewById<View>(R.id.btAdd)!!.callOnClick())
        StartTest().idleUntil { !offer.isAdded }
        cart.cart(activity) { it.productItem.title?.getString(activity.resources) == "Пирожок в подарок" }
    }
}
