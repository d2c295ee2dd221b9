package ru.ralnotra.android.app.core

import android.content.ComponentName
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingFragment
import ru.ralnotra.android.feature.start.StartFragment

/**
 * Job 5's promo code from the signed-in start against the backend stand-in (StubPromocodes): with
 * restaurant r1 chosen and a hamburger in the cart, the menu's promo-code button opens the input
 * overlay; a code the stand-in knows shows the app's success, an unknown one its refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class PromocodeTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by [phone] in city 1, r1 chosen, a hamburger in the cart, the menu tab open. */
    private fun menuSignedIn(phone: String): AppCompatActivity {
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
        @Suppress("UNCHECKED_CAST")
        fun <T> use(name: String): T = (features.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as T
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
            use<PutCartProductUseCase>("putCartProductUseCaseProvider")(CartItem.CartProduct(UUID.randomUUID().toString(), 1001, 1, "Гамбургер", groupId = null), "r1")
        }
        device.idleUntil { signIn.isCompleted }
        signIn.getCompleted()
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        // The restaurant list's choice, once the first sync has rewritten the restaurants: prices
        // of a restaurant chosen meanwhile may find no r1 and stay failed until the next pass.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { it.observeForever { } }
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        val choice = GlobalScope.async(Dispatchers.Main) { use<SetSelectedRestaurantIdUseCase>("setSelectedRestaurantIdUseCaseProvider")("r1") }
        device.idleUntil { choice.isCompleted }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } +
            ((view as? RecyclerView)?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty().map { it.toString() }
        else -> emptyList()
    }

    private fun fragments(activity: AppCompatActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    /** The screen shown with a view that has a text [check] accepts (fails with what is shown). */
    private fun <F : Fragment> shown(activity: AppCompatActivity, screen: Class<F>, check: (String) -> Boolean): F {
        fun find() = fragments(activity).filter { screen.isInstance(it) && it.view?.let { v -> texts(v).any(check) } == true }
        device.idleUntil { find().isNotEmpty() }
        assertTrue(fragments(activity).joinToString("\n") { "$it: ${it.view?.let(::texts)}" }, find().isNotEmpty())
        return screen.cast(find().first())!!
    }

    /** The menu's promo-code button, then [code] typed into the overlay's input and applied. */
    private fun enter(activity: AppCompatActivity, code: String) {
        val catalog = shown(activity, OrderingCatalogFragment::class.java) { true }
        device.idleUntil { catalog.view?.findViewById<View>(R.id.tvPromocode) != null }
        assertTrue(catalog.requireView().findViewById<View>(R.id.tvPromocode)!!.performClick())
        val overlay = shown(activity, OrderingInputPromocodeOverlayFragment::class.java) { true }
        overlay.requireView().findViewById<EditText>(R.id.etCode)!!.setText(code)
        assertTrue(overlay.requireView().findViewById<View>(R.id.btnApply)!!.performClick())
    }

    @Test
    fun aKnownCodeShowsItApplied() {
        val activity = menuSignedIn("79990001177")
        enter(activity, "BURGER1")
        val success = app.getString(ru.ralnotra.android.feature.offers.promo.R.string.feature_promocode_message_success)
        val result = shown(activity, PromoCodeProcessingFragment::class.java) { it == success }
        // Its action opens the card of the award the code added, as the stand-in answers it for this user.
        assertTrue(result.requireView().findViewById<View>(R.id.btnPositive)!!.performClick())
        shown(activity, OrderingOfferCardFragment::class.java) { "Гамбургер в подарок к заказу" in it }
    }

    /** A gift card code shows the points it added, in the success dialog over the menu. */
    @Test
    fun aGiftCardCodeShowsThePointsAdded() {
        val activity = menuSignedIn("79990001179")
        enter(activity, "GIFT300")
        shown(activity, Fragment::class.java) { it == "На ваш счёт начислено 300 баллов" }
    }

    @Test
    fun anUnknownCodeIsRefused() {
        val activity = menuSignedIn("79990001178")
        enter(activity, "NOSUCH")
        shown(activity, Fragment::class.java) { it == "Промокод NOSUCH не найден" }
    }

    /** Once a code has been checked, the input takes another: apply is back and the field editable. */
    @Test
    fun theInputTakesAnotherCodeOnceLoadingEnds() {
        val input = PromocodeInputView(app, null)
        input.setCode("NOSUCH")
        input.setLoading(true)
        input.setLoading(false)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.btnApply)!!.visibility)
        assertTrue(input.findViewById<EditText>(R.id.etCode)!!.isEnabled)
    }
}
