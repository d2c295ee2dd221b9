package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.ui.widget.McErrorView
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.charity.R as CR
import ru.ralnotra.android.feature.charity.transactions.CharityTransactionsFragment
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityPostcardFragmentBinding
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityPostcartEmailInputFragmentBinding
import ru.ralnotra.android.feature.charity.postcard.CharityPostcardEmailInputFragment
import ru.ralnotra.android.feature.charity.postcard.CharityPostcardFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.charity.CharityBlockView

/** Job 11, charity, from the signed-in start against the backend stand-in (stubs/ru/ralnotra/stub/backend/StubCharity.kt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class CharityTest {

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
    private val charity get() = StartTest.backend.charity

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun fragments(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::fragments)

    private fun <F : Fragment> shown(activity: AppCompatActivity, screen: Class<F>): F? =
        activity.supportFragmentManager.fragments.flatMap(::fragments).filterIsInstance(screen).firstOrNull { it.view != null }

    /** Signed in by phone in city 1, MainActivity started; the start list scrolled until the charity block shows. */
    private fun charityBlock(phone: String): Pair<AppCompatActivity, CharityBlockView> {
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
        // The restaurant list's choice, so that the start's offers block (before charity) loads; made
        // once the first sync has rewritten the restaurants, as prices of a restaurant chosen
        // meanwhile may find no r1 and stay failed until the next pass.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { it.observeForever { } }
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        val choice = GlobalScope.async(Dispatchers.Main) {
            ((features.javaClass.getDeclaredField("setSelectedRestaurantIdUseCaseProvider").apply { isAccessible = true }
                .get(features) as dagger.internal.Provider<*>).get() as SetSelectedRestaurantIdUseCase)("r1")
        }
        device.idleUntil { choice.isCompleted }
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        fun block() = views(start.requireView()).filterIsInstance<CharityBlockView>().firstOrNull()
        device.idleUntil {
            views(start.requireView()).filterIsInstance<RecyclerView>().firstOrNull()
                ?.let { list -> list.adapter?.itemCount?.let { if (it > 0) list.scrollToPosition(it - 1) } }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            block()?.binding?.tvTotalAmount?.visibility == View.VISIBLE
        }
        return activity to block()!!
    }

    /**
     * The start's charity block shows the user's figures from the stand-in (200 donated, 120 of it
     * this week); a tap on the total opens the history with the stand-in's donations.
     */
    @Test
    fun startBlockShowsTheDonationsAndItsHistoryListsThem() {
        val phone = "79990007711"
        val dates = listOf(charity.donate(phone, 120.0, secondsAgo = 3 * 86_400), charity.donate(phone, 80.0, secondsAgo = 10 * 86_400))
        val (activity, block) = charityBlock(phone)
        assertEquals("200 in all", block.binding.tvTotalAmount.text.toString())
        assertEquals("120 a week", block.binding.tvAmountPerWeek.text.toString())

        assertTrue(block.binding.tvTotalAmount.performClick())
        // The history's rows: the total, this week's amount, then each donation, newest first.
        fun history(id: Int = CR.id.tvAmount) = shown(activity, CharityTransactionsFragment::class.java)?.let { f ->
            views(f.requireView()).filter { it.id == id }.map { (it as TextView).text.toString() }
        }.orEmpty()
        device.idleUntil { history().size == 4 }
        assertEquals(listOf("200 ₽", "120 ₽", "120 ₽", "80 ₽"), history())
        // Each row's date: the labels of the two sums, then each donation's date as the stand-in sent it.
        val format = java.text.SimpleDateFormat("dd MMMM, HH:mm", java.util.Locale.forLanguageTag("ru-RU"))
        assertEquals(listOf(app.getString(CR.string.feature_charity_transactions_item_total), app.getString(CR.string.feature_charity_transactions_item_per_week))
            + dates.map { app.getString(CR.string.feature_charity_transactions_item_date_template, format.format(it * 1000)) }, history(CR.id.tvDate))
    }

    /**
     * The block's postcard entry: the e-mail editor refuses a malformed address without a call,
     * sends a good one to the stand-in, and the postcard then names the new address.
     */
    @Test
    fun postcardEmailReachesTheBackend() {
        val phone = "79990007712"
        charity.donate(phone, 50.0)
        val (activity, block) = charityBlock(phone)
        assertTrue(block.binding.charityGiftView.performClick())
        device.idleUntil { shown(activity, CharityPostcardFragment::class.java) != null }
        val postcard = FeatureCharityPostcardFragmentBinding.bind(shown(activity, CharityPostcardFragment::class.java)!!.requireView())
        device.idleUntil { postcard.btnEmailAction.hasOnClickListeners() }
        assertTrue(postcard.btnEmailAction.performClick())
        device.idleUntil { shown(activity, CharityPostcardEmailInputFragment::class.java) != null }
        val editor = FeatureCharityPostcartEmailInputFragmentBinding.bind(shown(activity, CharityPostcardEmailInputFragment::class.java)!!.requireView())
        // ProgressButton hands its click listener to the button inside it, which is what a tap reaches.
        fun save(email: String) = editor.etEmail.setText(email).also { assertTrue(editor.btnSave.binding.button.performClick()) }

        save("not-an-email")
        assertEquals(View.VISIBLE, editor.tvEmailError.visibility)
        save("donor@example.org")
        device.idleUntil { postcard.tvContextualDescription.text.contains("donor@example.org") }
        assertEquals("donor@example.org", charity.emailOf(phone))
    }

    /**
     * A user with no donations opens the history while the stand-in's transactions call fails: the
     * error screen shows in place of the list; its retry loads the history, whose sums are 0 and
     * whose donations are the empty row.
     */
    @Test
    fun historyRetriesAfterAnErrorAndShowsTheEmptyRow() {
        val (activity, block) = charityBlock("79990007713")
        charity.failTransactionsOnce()
        assertTrue(block.binding.tvTotalAmount.performClick())
        fun screen() = shown(activity, CharityTransactionsFragment::class.java)?.requireView()
        device.idleUntil { screen()?.findViewById<McErrorView>(CR.id.mcErrorView)?.errorMessage != null }
        val error = screen()!!.findViewById<McErrorView>(CR.id.mcErrorView)!!
        assertEquals(View.GONE, screen()!!.findViewById<View>(CR.id.recyclerView)!!.visibility)
        assertTrue(views(error).first { it.id == R.id.btRetry }.performClick())
        fun texts(id: Int) = views(screen()!!).filter { it.id == id }.map { (it as TextView).text.toString() }
        device.idleUntil { texts(CR.id.tvEmptyMessage).isNotEmpty() }
        assertEquals(View.GONE, error.visibility)
        assertEquals(listOf("0 ₽", "0 ₽"), texts(CR.id.tvAmount))
        assertEquals(listOf(app.getString(CR.string.feature_charity_transactions_empty)), texts(CR.id.tvEmptyMessage))
    }

    /**
     * After process death the postcard, restored with a fresh view model, still names the e-mail
     * and wires its e-mail button.
     */
    @Test
    fun postcardRestoredAfterProcessDeathShowsItsDescription() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        first.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CharityPostcardFragment.create(Image(null, null), "donor@example.org", true)).commitNow()
        val state = Bundle().also { first.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        shadowOf(Looper.getMainLooper()).idle()
        val postcard = FeatureCharityPostcardFragmentBinding.bind(restored.get().supportFragmentManager.fragments.single().requireView())
        assertTrue(postcard.tvContextualDescription.text.contains("donor@example.org"))
        assertTrue(postcard.btnEmailAction.hasOnClickListeners())
        listOf(first, restored).forEach { it.pause().stop().destroy() }
    }
}
