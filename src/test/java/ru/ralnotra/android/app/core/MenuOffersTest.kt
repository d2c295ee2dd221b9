package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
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
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel
import ru.ralnotra.android.feature.start.StartFragment

/**
 * Jobs 4 and 9 from the signed-in start against the backend stand-in (stubs/backend/data): the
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
    private fun startSignedIn(restaurantId: String?): AppCompatActivity {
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
            // The restaurant list's choice.
            restaurantId?.let {
                ((features.javaClass.getDeclaredField("setSelectedRestaurantIdUseCaseProvider").apply { isAccessible = true }
                    .get(features) as dagger.internal.Provider<*>).get() as SetSelectedRestaurantIdUseCase)(it)
            }
        }
        device.idleUntil { signIn.isCompleted }
        signIn.getCompleted()
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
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

    private fun <F : Fragment> shown(activity: AppCompatActivity, screen: Class<F>, check: (String) -> Boolean): F {
        fun find() = fragments(activity).filter { screen.isInstance(it) && it.view?.let { v -> texts(v).any(check) } == true }
        device.idleUntil { find().isNotEmpty() }
        assertTrue(fragments(activity).joinToString("\n") { "$it: ${it.view?.let(::texts)}" }, find().isNotEmpty())
        return screen.cast(find().first())!!
    }

    @After
    fun close() = StartTest.closeActivities()

    /**
     * Job 4: with the stand-in's restaurant r1 chosen, the menu tab's OrderingMenuFragment gets r1's
     * menu from the stand-in (categories, products, their prices) in its view model's list.
     * Not yet checked: its list view, whose adapter does not receive that list here (see README).
     */
    @Test
    fun menuTabListsTheRestaurantsCategoriesAndProducts() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        device.idleUntil { fragments(activity).any { it is OrderingMenuFragment && it.view != null } }
        val menu = ViewModelProvider(fragments(activity).first { it is OrderingMenuFragment })[OrderingMenuViewModel::class.java]
        val list = OrderingMenuViewModel::class.java.getDeclaredField("catalogItems").apply { isAccessible = true }.get(menu) as LiveData<*>
        fun items() = (list.value as? List<*>).orEmpty().map { it.toString() }
        device.idleUntil { items().any { "title=Морс ягодный" in it } }
        assertTrue(items().toString(), listOf("name=Бургеры", "name=Напитки", "title=Двойной чизбургер", "title=Морс ягодный")
            .all { name -> items().any { name in it } })
        assertTrue(items().toString(), items().any { "title=Гамбургер," in it && "formatArgs=[79]" in it })
    }

    /** Job 9: with r1 chosen, the offers tab shows the stand-in's offers for it (their products are on r1's menu). */
    @Test
    fun offersTabShowsTheRestaurantsOffers() {
        val activity = startSignedIn("r1")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuOffers
        shown(activity, OfferSectionsFragment::class.java) { "Второй чай в подарок" in it }
    }
}
