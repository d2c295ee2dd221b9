package ru.ralnotra.android.app.core

import androidx.recyclerview.widget.RecyclerView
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
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment
import ru.ralnotra.android.feature.ordering.product.RecommendationsList

/**
 * Job 9's personalisation from the signed-in start against the backend stand-in: the product card
 * of r1's hamburger shows the products the personalisation stand-in recommends for it
 * (StubRecommendations: the categories that go with burgers, less the product itself), and a tap
 * on one opens that product's card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class RecommendationsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val app = MenuOffersTest()

    @After
    fun close() = StartTest.closeActivities()

    /** Taps the list's first item that passes check, bound by the list's own adapter (the list cannot lay out in this host). */
    private fun tap(list: RecyclerView, check: (Any?) -> Boolean): RecyclerView.ViewHolder {
        val adapter = list.adapter!!
        val position = (adapter as AsyncListDifferDelegationAdapter<*>).items.indexOfFirst(check)
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun productCardShowsTheStandInsRecommendationsAndOpensOne() {
        val activity = app.startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        val menu = app.shown(activity, OrderingMenuFragment::class.java) { "title=Гамбургер," in it }
        assertTrue(tap(menu.requireView().findViewById(R.id.recyclerView)!!) { "title=Гамбургер," in it.toString() }.itemView.performClick())

        val card = app.shown(activity, OrderingProductCardFragment::class.java) { it.startsWith("RecommendationsList(") }
        val list = card.requireView().findViewById<RecyclerView>(R.id.rvProductContent)!!
        val holder = tap(list) { it is RecommendationsList }
        val recommended = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.filterIsInstance<RecommendationsList>().single()
        // Drinks, sauces and desserts go with burgers (fries too, but not on the breakfast menu); no burger is offered.
        assertTrue(recommended.toString(), recommended.products.map { it.productId }.containsAll(listOf(1004L, 1005L, 1006L, 1007L)))
        assertTrue(recommended.products.none { it.productId == 1001L || it.productId == 1002L })
        assertEquals("С этим берут", recommended.title.getString(activity.resources))

        val inner = holder.itemView.findViewById<RecyclerView>(R.id.rvMcCombos)!!
        assertTrue(tap(inner) { it.toString().contains("title=Морс ягодный,") }.itemView.performClick())
        app.shown(activity, OrderingProductCardFragment::class.java) { it.startsWith("Header(") && "Морс ягодный" in it }
    }
}
