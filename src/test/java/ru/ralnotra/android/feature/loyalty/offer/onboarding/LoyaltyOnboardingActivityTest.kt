/*
 * Drives the loyalty onboarding screen through its pages using a test application that records
 * navigation requests and supplies the view model. The activity reaches both through its
 * application, so navigation intentions collect in targets, and every view model request gets a
 * LoyaltyOnboardingViewModel whose analytics calls return null. Each test starts the activity with
 * a Material theme and drains the main looper after every action so page changes and clicks take
 * effect. A second test checks that the drag-dismiss intent names a class the system can
 * instantiate.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

import android.app.Application
import android.app.Instrumentation
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.apegroup.mcdonaldsrussia.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.ui.activity.DragDismissActivity
import ru.ralnotra.android.common.ui.widget.ProgressButton

/**
 * Made the application under test by the Config annotation below, so the activity's application
 * implements both interfaces.
 */
class LoyaltyOnboardingTestApp : Application(), ViewModelFactoryProvider, NavigationBlock {
    /**
     * Navigation intentions received, in call order.
     */
    val targets = mutableListOf<LoyaltyOnboardingNavigationIntention>()

    override fun navigateTo(intention: LoyaltyOnboardingNavigationIntention) {
        targets += intention
    }

    /**
     * Returns a LoyaltyOnboardingViewModel for any requested class; the cast to T is unchecked.
     */
    override fun <V : ViewModel> getViewModelFactory(clazz: Class<V>) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LoyaltyOnboardingViewModel(
            Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null }
                as Analytics
        ) as T
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LoyaltyOnboardingTestApp::class)
class LoyaltyOnboardingActivityTest {

    private fun start(): LoyaltyOnboardingActivity {
        val controller = Robolectric.buildActivity(LoyaltyOnboardingActivity::class.java)
        // The theme is set before setup inflates the layout, since Material widgets need a
        // Material theme to inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // setup runs create, start and resume; the looper is then drained so posted work settles.
        return controller.setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePagesTurnTheLastOpensTheTermsThroughTheApplicationAndTheButtonCloses() {
        val activity = start()
        val pager = activity.requireViewById<ViewPager2>(R.id.pager)
        val button = activity.requireViewById<ProgressButton>(R.id.btnAction)

        // Six taps move the pager from page 0 to page 6, the last page.
        repeat(6) {
            button.callOnClick()
            idle()
        }
        assertEquals(6, pager.currentItem)
        // ViewPager2's first child is its internal RecyclerView, which holds the laid-out view for
        // position 6.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(6)!!.itemView
        // The action text on the last page opens the agreement through the application without
        // finishing the activity.
        page.requireViewById<TextView>(R.id.tvAction).performClick()
        idle()
        val app = activity.application as LoyaltyOnboardingTestApp
        assertEquals(listOf(LoyaltyOnboardingNavigationIntention.OPEN_AGREEMENT), app.targets)
        assertFalse(activity.isFinishing)

        // On the last page the main button closes the screen.
        button.callOnClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDragDismissIntentNamesAScreenTheSystemCanCreate() {
        // The intent comes from the DragDismissActivity helper, and Instrumentation instantiates
        // its component class, showing that the name resolves to a creatable activity.
        val intent = DragDismissActivity.intent<LoyaltyOnboardingActivity>(RuntimeEnvironment.getApplication())
        val activity = Instrumentation().newActivity(javaClass.classLoader, intent.component!!.className, intent)
        assertTrue(activity is LoyaltyOnboardingActivity)
    }
}
