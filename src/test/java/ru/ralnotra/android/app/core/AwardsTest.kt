/*
 * Robolectric tests of the menu's awards tab, run against StartTest's backend. startSignedIn signs
 * a phone in, launches MainActivity and waits for the first synchronization to finish. It then
 * sets the chosen restaurant through the use case that Dagger provides. The test opens the menu
 * tab and the awards screen, checks which awards are listed, and taps the award's row to open its
 * card. Screens are found by walking all nested fragments and matching their texts, where texts
 * also include list adapter items that are not on screen.
 */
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
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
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
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.start.StartFragment

/**
 * Jobs 4 and 8: the menu's awards tab from the signed-in start against the backend stand-in
 * (stubs/ru/ralnotra/stub/backend/StubBanners.kt's awards, StubAwards.kt's award card).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class AwardsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    /**
     * The same phone serves every test here.
     */
    private val phone = "79990007788"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by phone in city 1, the restaurant chosen, MainActivity on its start screen (as MenuOffersTest). */
    private fun startSignedIn(restaurantId: String): AppCompatActivity {
        // Gives Robolectric a binder for Firebase's session service, so the app's bind succeeds.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // Reflection reads McApp's private repository component to reach the auth repository.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val features = app.featureComponent
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        // getCompleted rethrows any failure of the sign-in here, instead of letting it surface
        // later.
        signIn.getCompleted()
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        // The first sync rewrites the restaurants (delete, then insert): prices of r2 chosen
        // meanwhile fail, and the menu and the award's card show no prices until the next pass.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { it.observeForever { } }
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        // The restaurant list's choice, once the list is synced.
        val choice = GlobalScope.async(Dispatchers.Main) {
            ((features.javaClass.getDeclaredField("setSelectedRestaurantIdUseCaseProvider").apply { isAccessible = true }
                .get(features) as dagger.internal.Provider<*>).get() as SetSelectedRestaurantIdUseCase)(restaurantId)
        }
        device.idleUntil { choice.isCompleted }
        return activity
    }

    /**
     * Besides the texts of TextViews, adds the toString of every item of an
     * AsyncListDifferDelegationAdapter, so rows that are not laid out still match.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } +
            ((view as? RecyclerView)?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty().map { it.toString() }
        else -> emptyList()
    }

    private fun fragments(activity: AppCompatActivity): List<Fragment> {
        // Recurses through child fragment managers at every depth.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    private fun <F : Fragment> shown(activity: AppCompatActivity, screen: Class<F>, check: (String) -> Boolean): F {
        // A screen counts as shown once an instance of the class has a view with at least one text
        // passing the check.
        fun find() = fragments(activity).filter { screen.isInstance(it) && it.view?.let { v -> texts(v).any(check) } == true }
        device.idleUntil { find().isNotEmpty() }
        // On failure, the message dumps every fragment together with its texts.
        assertTrue(fragments(activity).joinToString("\n") { "$it: ${it.view?.let(::texts)}" }, find().isNotEmpty())
        return screen.cast(find().first())!!
    }

    /**
     * Jobs 4 and 8: with r2 chosen, the menu's awards tab lists the stand-in's award for ordering
     * (a2, held to r2 but for the QR channel only, is left out), and a tap opens the award's card.
     */
    @Test
    fun awardsTabShowsTheAwardAndOpensItsCard() {
        val activity = startSignedIn("r2")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        // The check passes any text, so this only waits for a catalog view that has some text.
        val catalog = shown(activity, OrderingCatalogFragment::class.java) { true }
        device.idleUntil { catalog.view?.findViewById<View>(R.id.tvAwards)?.isShown == true }
        assertTrue(catalog.requireView().findViewById<View>(R.id.tvAwards)!!.performClick())
        // The trailing comma after the title in the item's toString matches only this exact title.
        val awards = shown(activity, OrderingAwardsFragment::class.java) { "title=Чизбургер в подарок," in it }
        // The awards fragment's root view is the list itself.
        val list = awards.requireView() as RecyclerView
        val items = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.map { it.toString() }
        // The award restricted to the QR channel is not listed.
        assertFalse(items.toString(), items.any { "Пирожок в подарок" in it })
        val position = items.indexOfFirst { "title=Чизбургер в подарок," in it }
        // A holder is created and bound by hand, so the row can be clicked whether or not the list
        // has laid it out.
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
        list.adapter!!.bindViewHolder(holder, position)
        // performClick returns true only if the bound row has a click listener.
        assertTrue(holder.itemView.performClick())
        shown(activity, OrderingOfferCardFragment::class.java) { "Чизбургер в подарок" in it }
    }
}
