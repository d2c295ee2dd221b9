/*
 * Checks that a low rating in RateFragment shows the negative message and that the positive button
 * then leads to help. RateTestApp gives RateViewModel proxy Analytics and Platform objects.
 * RateHostActivity answers every navigator lookup with itself and records each navigation call in
 * moves. The test drives the rating bar through its listener, clicks the action text, then clicks
 * the positive button, idling the main looper after each step.
 */
package ru.ralnotra.android.feature.rate.shared

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.platform.Platform

class RateTestApp : Application(), ViewModelFactoryProvider {
    /**
     * Returns a fixed market name for getMarketName and null for every other call on either
     * interface; a null for a primitive return type throws when unboxed.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> if (method.name == "getMarketName") "Google Play" else null } as T

    override fun <V : ViewModel> getViewModelFactory(clazz: Class<V>) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RateViewModel(fake<Analytics>(), fake<Platform>()) as T
    }
}

class RateHostActivity : FragmentActivity(), NavigatorProvider, RateNavigator {
    /**
     * Navigation calls in order, recorded as help, store or up; the test expects help alone.
     */
    val moves = mutableListOf<String>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = this as T

    override fun goToHelp() { moves += "help" }
    override fun goToPlayStore() { moves += "store" }
    override fun goUp() { moves += "up" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = RateTestApp::class)
class RateFragmentTest {

    @Test
    fun aLowRatingOffersFeedbackAndItsButtonOpensHelp() {
        val activity = Robolectric.buildActivity(RateHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RateFragment())
            .commitNow()
        val ratingBar = activity.requireViewById<RatingBar>(R.id.ratingBar)
        val message = activity.requireViewById<TextView>(R.id.tvRatingMessage)

        // The listener is invoked directly with 2 stars and fromUser true, the way a user tap
        // reports a change, instead of setting the bar's rating.
        ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, 2f, true)
        activity.requireViewById<TextView>(R.id.tvRatingAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(activity.getString(R.string.feature_rate_negative_message), message.text.toString())
        // The rating bar becomes INVISIBLE, not GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, ratingBar.visibility)

        activity.requireViewById<Button>(R.id.btnPositive).performClick()
        // idleFor advances the looper clock by one second, which also runs work the button posted
        // with a delay; plain idle() runs only work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf("help"), activity.moves)
    }
}
