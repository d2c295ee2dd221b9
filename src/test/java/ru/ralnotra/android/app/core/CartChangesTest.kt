package ru.ralnotra.android.app.core

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.UUID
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
import org.robolectric.annotation.Config
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingActualOfferUseCase
import ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel
import ru.ralnotra.android.common.ui.toPriceString
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.cart.item.ExtendedProductItem
import ru.ralnotra.android.feature.ordering.cart.item.OffersThresholdsProgressItem
import ru.ralnotra.android.feature.ordering.cart.item.SuggestionsItem
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.ordering.product.ChoiceItem
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment
import ru.ralnotra.android.feature.pick.product.PickProductFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingFragment
import ru.ralnotra.android.feature.thresholdofferscard.cart.CartThresholdOffersCardFragment

/**
 * Job 5's cart screen from the signed-in start against the backend stand-in, opened by the menu's
 * cart button with restaurant r1 chosen: a product's count raised and lowered there (the total
 * follows), the product removed (the cart closes empty), the threshold row of r1's ordering offers
 * given from a sum, a promo code's award priced in the cart and in an order, which uses it up, and
 * the row of products the personalisation stand-in suggests for the cart's content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class CartChangesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val screens = MenuOffersTest()
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in, r1 chosen, [count] hamburgers put in the cart as the product card puts them, the menu tab open. */
    internal fun menuWithHamburgers(count: Int, product: CartItem.CartProduct = CartItem.CartProduct(UUID.randomUUID().toString(), 1001, count, "Гамбургер", groupId = null)): AppCompatActivity {
        val activity = screens.startSignedIn("r1")
        val features = app.featureComponent
        val put = (features.javaClass.getDeclaredField("putCartProductUseCaseProvider").apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as PutCartProductUseCase
        val putting = GlobalScope.async(Dispatchers.Main) {
            put(product, "r1")
        }
        device.idleUntil { putting.isCompleted }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        return activity
    }

    /** The menu, once it lists r1's products, awards or offers (its cart button needs the restaurant's state). */
    private fun catalog(activity: AppCompatActivity) =
        screens.shown(activity, OrderingCatalogFragment::class.java) { listOf("Гамбургер", "Гамбургер в подарок к заказу", "Скидка 20% на двойной чизбургер", "Горячие предложения").any { t -> "title=$t," in it } }

    private fun items(list: RecyclerView) = (list.adapter as AsyncListDifferDelegationAdapter<*>).items

    /** The cart, opened by the menu's cart button, once its list shows a row that passes check. */
    internal fun cart(activity: AppCompatActivity, check: (ExtendedProductItem) -> Boolean): CartFragment {
        assertTrue(catalog(activity).requireView().findViewById<View>(R.id.viewCart)!!.performClick())
        return screens.shown(activity, CartFragment::class.java) { true }.also { cart -> waitFor(cart, check) }
    }

    private fun list(cart: CartFragment) = cart.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun waitFor(cart: CartFragment, check: (ExtendedProductItem) -> Boolean) {
        device.idleUntil { items(list(cart)).filterIsInstance<ExtendedProductItem>().any(check) }
        assertTrue(items(list(cart)).toString(), items(list(cart)).filterIsInstance<ExtendedProductItem>().any(check))
    }

    /** The list's first item that passes check, bound by the list's own adapter. */
    private fun bound(list: RecyclerView, check: (Any) -> Boolean): View {
        val adapter = list.adapter!!
        val position = items(list).indexOfFirst(check)
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** Binds the list's first item that passes check with the list's own adapter and clicks its view [id]. */
    private fun tap(list: RecyclerView, id: Int?, check: (Any) -> Boolean) {
        val view = bound(list, check)
        assertTrue((id?.let { view.findViewById<View>(it)!! } ?: view).performClick())
    }

    private fun total(cart: CartFragment) = cart.requireView().findViewById<TextView>(R.id.tvTotal)!!.text.toString()

    private fun rub(sum: Double) = sum.toPriceString(app.resources)

    /**
     * A hamburger in the cart at 79: the row's plus makes two and the total 158, its minus one and
     * 79 again, its removal empties the cart, which closes. The threshold row counts r1's ordering
     * offers from a sum (300, 500, 700) and opens their card, which lists them.
     */
    @Test
    fun cartChangesTheCountAndRemovesTheProduct() {
        val activity = menuWithHamburgers(1)
        val cart = cart(activity) { it.quantity == 1 }
        device.idleUntil { total(cart) == rub(79.0) }
        assertEquals(rub(79.0), total(cart))
        device.idleUntil { items(list(cart)).any { it is OffersThresholdsProgressItem } }
        assertEquals(listOf(300, 500, 700), items(list(cart)).filterIsInstance<OffersThresholdsProgressItem>().single().thresholdsPrices)
        tap(list(cart), R.id.vClickableRegion) { it is OffersThresholdsProgressItem }
        val card = screens.shown(activity, CartThresholdOffersCardFragment::class.java) { "title=Морс в подарок," in it }
        assertEquals(listOf("o1", "o4", "o5"), items(card.requireView().findViewById(R.id.rvOffers)!!).filterIsInstance<OfferVO>().map { it.id })
        activity.onBackPressedDispatcher.onBackPressed()
        device.idleUntil { !card.isAdded }

        tap(list(cart), R.id.btnAdd) { it is ExtendedProductItem }
        waitFor(cart) { it.quantity == 2 }
        device.idleUntil { total(cart) == rub(158.0) }
        assertEquals(rub(158.0), total(cart))
        tap(list(cart), R.id.btnRemove) { it is ExtendedProductItem }
        waitFor(cart) { it.quantity == 1 }
        device.idleUntil { total(cart) == rub(79.0) }
        assertEquals(rub(79.0), total(cart))
        tap(list(cart), R.id.btnRemove) { it is ExtendedProductItem }
        device.idleUntil { !cart.isAdded }
        assertTrue(!cart.isAdded)
    }

    /**
     * A promo code's award (BURGER1: a hamburger free with an order from 150) put in the cart from
     * its card is priced there (free), held back while the cart is under its sum and let through
     * once a second hamburger passes it.
     */
    @Test
    fun aPromoCodesAwardIsPricedInTheCart() {
        val activity = menuWithHamburgers(1)
        putPromoAward(activity, "BURGER1", 1001)
        val award: (ExtendedProductItem) -> Boolean = { it.productItem.title?.getString(app.resources) == "Гамбургер в подарок к заказу" }
        val cart = cart(activity, award)
        val row = items(list(cart)).filterIsInstance<ExtendedProductItem>().single(award)
        assertEquals(true, row.productItem.available)
        assertEquals(rub(0.0), row.amount?.getString(app.resources))
        assertTrue(row.blocked)
        device.idleUntil { total(cart) == rub(79.0) }
        assertEquals(rub(79.0), total(cart))
        tap(list(cart), R.id.btnAdd) { it is ExtendedProductItem && !award(it) }
        waitFor(cart) { award(it) && !it.blocked }
        device.idleUntil { total(cart) == rub(158.0) }
        assertEquals(rub(158.0), total(cart))
    }

    /**
     * A promo code's award (MINUS20: the double cheeseburger at 151) ordered with two hamburgers
     * from the cart's checkout: the order the stand-in creates holds the award at its price (309 in
     * all), and the award is used up: the offer the card would put in the cart again is refused.
     */
    @Test
    fun anAwardOrderedIsPricedInTheOrderAndUsedUp() {
        val activity = menuWithHamburgers(2)
        putPromoAward(activity, "MINUS20", 1002)
        val cart = cart(activity) { it.productItem.title?.getString(app.resources) == "Скидка 20% на двойной чизбургер" }
        device.idleUntil { total(cart) == rub(309.0) }
        assertEquals(rub(309.0), total(cart))
        val features = app.featureComponent
        @Suppress("UNCHECKED_CAST")
        fun <T> use(name: String): T = (features.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as T
        val email = GlobalScope.async(Dispatchers.Main) { use<SetChangedEmailUseCase>("setChangedEmailUseCaseProvider")(ChangedEmail("buyer@example.com", false)) }
        device.idleUntil { email.isCompleted }

        // The checkout as CheckoutFragment opens and observes it (see OrderTest), then its proceed button.
        val checkout = app.getViewModelFactory(CheckoutViewModel::class.java).create(CheckoutViewModel::class.java)
        checkout.init(309.0, DistributionChannel.RESTAURANT)
        @Suppress("UNCHECKED_CAST")
        listOf<LiveData<*>>(checkout.loading, checkout.paymentMethodItems, checkout.selectedPaymentMethod,
            checkout.pickUpSelectedItem, checkout.isProceedEnabled, checkout.cartTotals)
            .forEach { (it as LiveData<Any?>).observeForever { } }
        val payment = checkout.paymentNavigationEvent.also { it.observeForever { } }
        val notice = checkout.notificationEvent.also { it.observeForever { } }
        val progress = checkout.progress.also { it.observeForever { } }
        device.idleUntil { checkout.isProceedEnabled.value == true && checkout.selectedPaymentMethod.value?.method != null && progress.value == false }
        checkout.onProceedClick()
        device.idleUntil { payment.value != null || notice.value != null }
        assertEquals(null, notice.value?.peek())
        val order = checkout.createdOrder!!
        assertEquals(309.0, order.total!!, 0.001)
        assertEquals(listOf(Triple("p2", 151.0, true)), order.specialProducts!!.map { Triple(it.offerId, it.price, it.award) })

        val again = GlobalScope.async(Dispatchers.Main) {
            use<GetOrderingActualOfferUseCase>("getOrderingActualOfferUseCaseProvider")("p2", "r1", Offer.ChannelType.ORDERING)
        }
        device.idleUntil { again.isCompleted }
        assertTrue(again.getCompleted().toString(), again.getCompleted() is Result.Error)
    }

    /** The promo code applied from the menu's promo button; its award's card (listing [productId]) puts the award in the cart. */
    private fun putPromoAward(activity: AppCompatActivity, code: String, productId: Long) {
        assertTrue(catalog(activity).requireView().findViewById<View>(R.id.tvPromocode)!!.performClick())
        val overlay = screens.shown(activity, OrderingInputPromocodeOverlayFragment::class.java) { true }
        overlay.requireView().findViewById<EditText>(R.id.etCode)!!.setText(code)
        assertTrue(overlay.requireView().findViewById<View>(R.id.btnApply)!!.performClick())
        val success = app.getString(ru.ralnotra.android.feature.offers.promo.R.string.feature_promocode_message_success)
        val result = screens.shown(activity, PromoCodeProcessingFragment::class.java) { it == success }
        assertTrue(result.requireView().findViewById<View>(R.id.btnPositive)!!.performClick())
        // The card lists the award's hamburger once its selections are made: add reads them.
        val card = screens.shown(activity, OrderingOfferCardFragment::class.java) { "OrderingOfferCardProductVO(" in it && "productId=$productId," in it }
        // A ProgressButton: its inner button takes the click.
        assertTrue(card.requireView().findViewById<View>(R.id.btAdd)!!.callOnClick())
        device.idleUntil { !card.isAdded }
    }

    /**
     * A breakfast put with its drink chosen (tea) is retuned from its cart row: the card's drink
     * choice opens the picker, morse replaces tea and the card saves it; the row's addons follow and
     * the total stays the breakfast's (the choice is in its price).
     */
    @Test
    fun aChoiceIsReplacedFromTheCart() {
        fun product(id: Long, title: String, choices: List<CartItem.CartProduct> = emptyList(), composition: List<CartItem.CartProduct> = emptyList()) =
            CartItem.CartProduct(UUID.randomUUID().toString(), id, 1, title, choices, composition, groupId = null)
        val drinks = product(1009, "Напиток на выбор", composition = listOf(product(1004, "Чай чёрный")))
        val activity = menuWithHamburgers(1, product(1008, "Завтрак с напитком", listOf(drinks)))
        fun drink(name: String): (ExtendedProductItem) -> Boolean =
            { row -> row.productItem.addons.map { it.title.getString(app.resources) }.any { name in it } }
        val cart = cart(activity, drink("Чай чёрный"))
        device.idleUntil { total(cart) == rub(149.0) }
        assertEquals(rub(149.0), total(cart))
        assertTrue(items(list(cart)).filterIsInstance<ExtendedProductItem>().single().tunable)
        tap(list(cart), R.id.tvTuneLabel) { it is ExtendedProductItem }

        val card = screens.shown(activity, OrderingProductCardFragment::class.java) { "ChoiceItem(" in it }
        // The picker replaces the card's view: the card's list is looked up anew after it.
        fun content() = card.requireView().findViewById<RecyclerView>(R.id.rvProductContent)!!
        tap(content(), null) { it is ChoiceItem }
        val pick = screens.shown(activity, PickProductFragment::class.java) { "Морс ягодный" in it }
        tap(pick.requireView().findViewById(R.id.recyclerView)!!, null) { "title=Морс ягодный," in it.toString() }
        assertTrue(pick.requireView().findViewById<View>(R.id.btConfirm)!!.performClick())
        device.idleUntil { items(content()).any { it is ChoiceItem && it.currentChoice.productId == 1005L } }
        assertTrue(card.requireView().findViewById<View>(R.id.btAddToCart)!!.performClick())
        device.idleUntil { !card.isAdded }

        waitFor(cart, drink("Морс ягодный"))
        val row = items(list(cart)).filterIsInstance<ExtendedProductItem>().single()
        assertEquals(listOf("Морс ягодный") to 1, row.productItem.addons.map { it.title.getString(app.resources) } to row.quantity)
        assertEquals(rub(149.0), total(cart))
    }

    /**
     * The cart's suggestions row shows what the personalisation stand-in recommends for a hamburger
     * (drinks, sauce and pie; no burger) under its title, each suggestion bound in the row's own list.
     */
    @Test
    fun cartSuggestsTheStandInsRecommendationsForItsContent() {
        val cart = cart(menuWithHamburgers(1)) { it.quantity == 1 }
        device.idleUntil { items(list(cart)).any { it is SuggestionsItem } }
        val row = items(list(cart)).filterIsInstance<SuggestionsItem>().single()
        assertTrue(row.toString(), row.suggestions.map { it.productId }.containsAll(listOf(1004L, 1005L, 1006L, 1007L)))
        assertTrue(row.suggestions.none { it.productId == 1001L || it.productId == 1002L })
        assertEquals("Добавьте к заказу", row.title.getString(app.resources))
        assertEquals("Морс ягодный", suggestion(cart, 1005).findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    /** The cart's suggestions row bound by the cart's adapter, then the suggestion of [productId] by the row's own list. */
    private fun suggestion(cart: CartFragment, productId: Long): View {
        val row = items(list(cart)).filterIsInstance<SuggestionsItem>().single()
        val inner = bound(list(cart)) { it is SuggestionsItem }.findViewById<RecyclerView>(R.id.recyclerView)!!
        val position = row.suggestions.indexOfFirst { it.productId == productId }
        val holder = inner.adapter!!.createViewHolder(inner, inner.adapter!!.getItemViewType(position))
        inner.adapter!!.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * A suggestion's add button opens its product's card (the first commit's onSuggestionAddClick),
     * whose add button puts it in the cart: morse (99) joins the hamburger (79) and the total follows.
     */
    @Test
    fun aSuggestionsAddButtonPutsItsProductInTheCart() {
        val activity = menuWithHamburgers(1)
        val cart = cart(activity) { it.quantity == 1 }
        device.idleUntil { items(list(cart)).any { it is SuggestionsItem } }
        assertTrue(suggestion(cart, 1005).findViewById<View>(R.id.btAddYellow)!!.performClick())
        val card = screens.shown(activity, OrderingProductCardFragment::class.java) { it.startsWith("Header(") && "Морс ягодный" in it }
        assertTrue(card.requireView().findViewById<View>(R.id.btAddToCart)!!.performClick())
        device.idleUntil { !card.isAdded }
        waitFor(cart) { it.productItem.title?.getString(app.resources) == "Морс ягодный" }
        device.idleUntil { total(cart) == rub(178.0) }
        assertEquals(rub(178.0), total(cart))
    }
}
