package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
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
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.banners.BannersBlockView
import ru.ralnotra.android.feature.start.stories.StoriesBlockView
import ru.ralnotra.android.feature.stories.toPages

/**
 * Job 4's banners and their tap, a story preview's tap, and the ordering awards from the signed-in start against the backend stand-in
 * (stubs/ru/ralnotra/stub/backend/StubBanners.kt, data/banners.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class BannersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990005566"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by phone in city 1, the restaurant chosen (or none), MainActivity on its start screen (as MenuOffersTest). */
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

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /** The texts of a view and the items its lists hold (a list may have no room to lay out in this host). */
    private fun texts(view: View): List<String> = views(view).flatMap { v ->
        when (v) {
            is TextView -> listOf(v.text.toString())
            is RecyclerView -> ((v.adapter as? AsyncListDifferDelegationAdapter<*>)?.items
                ?: (v.adapter as? ListDelegationAdapter<*>)?.items as? List<*>).orEmpty().map { it.toString() }
            else -> emptyList()
        }
    }

    /**
     * Job 4: the start screen's banner block holds the stand-in's banners for the main screen of
     * city 1 (not those of the menu or order screens, nor another city's), in their order.
     */
    @Test
    fun startScreenShowsTheCitysBanners() {
        val activity = startSignedIn(null)
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        fun block() = views(start.requireView()).filterIsInstance<BannersBlockView>().firstOrNull { it.data != null }
        device.idleUntil { block() != null }
        val block = block()!!
        assertEquals(listOf("b1", "b2", "b5"), block.data!!.banners.map { it.id })
    }

    /** Job 4: a tap on banner b1 (an external link to open in the browser) starts the browser's VIEW intent for its link. */
    @Test
    fun bannerTapOpensItsLinkInTheBrowser() {
        val activity = startSignedIn(null)
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        fun block() = views(start.requireView()).filterIsInstance<BannersBlockView>().firstOrNull { it.data != null }
        device.idleUntil { block() != null }
        val list = block()!!.binding.recyclerViewBanners
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0))
        list.adapter!!.bindViewHolder(holder, 0)
        assertTrue(holder.itemView.performClick())
        val started = mutableListOf<Intent>()
        fun opened() = started.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }
        device.idleUntil { started += generateSequence { shadowOf(activity).nextStartedActivity }; opened().isNotEmpty() }
        assertEquals(listOf("https://example.org/fries"), opened())
    }

    /** Job 4: a tap on the first story preview (the start list scrolled to it) opens the stories screen on that story's first page. */
    @Test
    fun storyPreviewTapShowsTheStorysFirstPage() {
        val activity = startSignedIn(null)
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        fun block() = views(start.requireView()).filterIsInstance<StoriesBlockView>().firstOrNull { it.getData() != null }
        device.scrollStartUntil(start) { block() != null }
        val block = block()!!
        val list = block.binding.recyclerViewStoryPreviews
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0))
        list.adapter!!.bindViewHolder(holder, 0)
        val title = activity.getString(block.getData()!!.storyPreviews[0].story.toPages()[0].titleRes)
        // The stories move on by themselves, page by page, and in this host one step of idling can
        // play them all: the first page is seen as the stories screen lays it out.
        var shown = false
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f.javaClass.simpleName == "StoriesFragment") v.viewTreeObserver.addOnGlobalLayoutListener { shown = shown || title in texts(v) }
            }
        }, false)
        assertTrue(holder.itemView.performClick())
        device.idleUntil { shown }
        assertTrue(shown)
    }
}
