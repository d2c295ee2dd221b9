package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.CheckBox
import android.widget.DatePicker
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import java.io.ByteArrayInputStream
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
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
import org.robolectric.shadows.ShadowDialog
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.datasource.api.model.StickerInfoDto
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.ralnotra.android.common.ui.widget.McSwitcherView
import ru.ralnotra.android.common.ui.widget.McTextInputLayout
import ru.ralnotra.android.feature.advent.calendar.AdventCalendarFragment
import ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersFragment
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerViewModel
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment
import ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesFragment
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesFragment
import ru.ralnotra.android.feature.monopoly.shared.IPrize
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.referral.ReferralFragment
import ru.ralnotra.android.feature.referral.promocode.ReferralPromocodeFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.advent.AdventActiveBlockView

/**
 * Job 11, the games and campaigns, from the signed-in start against the backend stand-in
 * (stubs/ru/ralnotra/stub/backend/StubGames.kt, data/games*.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class GamesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990003344"
    private val app get() = RuntimeEnvironment.getApplication() as McApp
    private val repositories get() = McApp::class.java.getDeclaredField("repositoryComponent")
        .apply { isAccessible = true }.get(app) as RepositoryComponentInterface

    /** Signed in by phone in city 1, MainActivity started and its start screen shown (as MoreScreensTest). */
    private fun startSignedIn(phone: String = this.phone): AppCompatActivity {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val auth = repositories.authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the shown screens of this class (the main container's and their children). */
    private fun <F : Fragment> textsOf(activity: AppCompatActivity, screen: Class<F>): List<String> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filter(screen::isInstance).flatMap { it.view?.let(::texts).orEmpty() }

    /** The fragments shown anywhere in the activity (main container, overlays and their children). */
    private fun <F : Fragment> textsOf(activity: AppCompatActivity, screen: Class<F>, check: (List<String>) -> Boolean): List<String> {
        device.idleUntil { check(textsOf(activity, screen)) }
        return textsOf(activity, screen).also { assertTrue("${screen.simpleName}: $it", check(it)) }
    }

    /**
     * Job 11, the monopoly game: the start screen's game block shows the stand-in's news line and
     * the count of the user's unopened stickers (the starter stickers the stand-in issued, whose
     * collections are in the synced content); "available prizes" lists the synced content's prize
     * groups.
     */
    @Test
    fun monopolyShowsTheStandInsGame() {
        val activity = startSignedIn()
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        val game = { texts: List<String> -> "Открывайте наклейки: до конца игры ещё далеко" in texts && "4" in texts }
        device.scrollStartUntil(start) { game(textsOf(activity, StartFragment::class.java)) }
        textsOf(activity, StartFragment::class.java, game)
        ViewModelProvider(start)[StartViewModel::class.java].onMonopolyAvailablePrizesClick()
        textsOf(activity, MonopolyPrizesFragment::class.java) { "Мгновенные призы" in it && "Соберите улицу целиком" in it }
    }

    /** Binds the list's item at this position to a new row and taps it, as a finger would. */
    private fun tapItem(list: RecyclerView, position: Int): View {
        device.idleUntil { list.adapter!!.itemCount > position }
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        assertTrue(holder.itemView.performClick())
        return holder.itemView
    }

    private fun <F : Fragment> shown(activity: AppCompatActivity, screen: Class<F>): F {
        val all = { activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        device.idleUntil { all().any { screen.isInstance(it) && it.view != null } }
        return screen.cast(all().first { screen.isInstance(it) && it.view != null })!!
    }

    /**
     * Job 11, a partner prize: with the user's partner-prize sticker opened, My prizes shows it;
     * a tap lists the partners the stand-in still has codes of, and the chosen partner's card
     * activates the prize at the stand-in and then shows the code the stand-in issued.
     */
    @Test
    fun partnerPrizeIsClaimedAtTheStandIn() {
        val activity = startSignedIn("79990003377")
        val monopoly = repositories.monopolyRepository()
        var opened: Result<*>? = null
        GlobalScope.async(Dispatchers.Main) {
            opened = monopoly.openSticker((monopoly.getStickers() as Result.Success).data.first { it.collectionId == "c-cinema" }.id)
        }
        device.idleUntil { opened != null }
        assertTrue(opened.toString(), opened is Result.Success)
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        ViewModelProvider(start)[StartViewModel::class.java].onMonopolyMyPrizesClick()
        device.idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewPartner)?.adapter != null }
        tapItem(activity.findViewById(R.id.recyclerViewPartner)!!, 0)
        val partners = shown(activity, PromocodesFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val partner = tapItem(partners, 1)
        assertTrue(texts(partner).toString(), "Билет в кино" in texts(partner))
        val card = shown(activity, PartnerCardFragment::class.java).requireView()
        device.idleUntil { card.findViewById<View>(R.id.btPartner) != null }
        // The activate button (ProgressButton) hands its click listener to the button inside it.
        assertTrue(card.findViewById<View>(R.id.btPartner)!!.findViewById<View>(R.id.button)!!.performClick())
        textsOf(activity, PartnerCardFragment::class.java) { texts -> texts.any { it.matches(Regex("KINO\\d+")) } }
    }

    /**
     * Job 11, the stickers' info and a food prize: with the user's fries sticker opened, the
     * start's monopoly block opens the stickers' info page, which lists the synced content's
     * stickers in their order, and My prizes lists the fries sticker among the food prizes.
     */
    @Test
    fun stickersInfoAndMyPrizesListTheWonPrize() {
        val activity = startSignedIn("79990003355")
        val monopoly = repositories.monopolyRepository()
        var opened: Result<*>? = null
        var fries: String? = null
        GlobalScope.async(Dispatchers.Main) {
            fries = (monopoly.getStickers() as Result.Success).data.first { it.collectionId == "c-fries" }.id
            opened = monopoly.openSticker(fries!!)
        }
        device.idleUntil { opened != null }
        assertTrue(opened.toString(), opened is Result.Success)
        val start = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!)[StartViewModel::class.java]
        start.onMonopolyStickersClick()
        val info = shown(activity, MonopolyAboutStickersFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        fun headings() = (info.adapter as? ListDelegationAdapter<*>)?.items.orEmpty().map { (it as StickerInfoDto).heading }
        device.idleUntil { headings().isNotEmpty() }
        assertEquals(listOf("Мгновенный приз", "Улица", "Бонусная наклейка"), headings())
        start.onMonopolyMyPrizesClick()
        device.idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewMcD)?.adapter != null }
        val food = activity.findViewById<RecyclerView>(R.id.recyclerViewMcD)!!
        fun prizes() = (food.adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty().map { (it as IPrize).id }
        device.idleUntil { prizes().isNotEmpty() }
        assertEquals(listOf(fries), prizes())
    }

    /**
     * Job 11, a food prize's way: on the fries sticker's screen, while the sticker is still being
     * opened, the user shows the ways and takes the one offered; once the sticker has opened, that
     * way is chosen at the stand-in.
     */
    @Test
    fun foodPrizeWayIsChosenOnceTheStickerOpens() {
        startSignedIn("79990003311")
        val monopoly = repositories.monopolyRepository()
        var fries: MonopolySticker? = null
        GlobalScope.async(Dispatchers.Main) {
            fries = (monopoly.getStickers() as Result.Success).data.first { it.collectionId == "c-fries" }
        }
        device.idleUntil { fries != null }
        var stickers: Result<List<MonopolySticker>>? = null
        monopoly.getStickers(false).observeForever { stickers = it }
        val viewModel = app.getViewModelFactory(FoodStickerViewModel::class.java).create(FoodStickerViewModel::class.java)
        viewModel.state.observeForever {}
        viewModel.onStickerChanged(fries)
        viewModel.onPositiveClick()
        viewModel.onPositiveClick()
        fun way() = (stickers as? Result.Success)?.data?.firstOrNull { it.id == fries!!.id }?.meta?.selection
        device.idleUntil { way() != null }
        assertEquals(2, way())
    }

    /** The device's documents, as a picker hands them over: a scan's name and type (its bytes: registered with the resolver). */
    class Scans : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Job 11, a major prize's winner form: with the user's major-prize sticker opened (the
     * stand-in opens a claim for it), My prizes → the prize's card → its form button opens the
     * form; filled in, with both passport scans attached and the terms accepted, it is sent: the
     * stand-in holds the form and the scans for the claim, and the card shows the claim in review.
     * The screen has no document picker of its own (nothing observes its view model's file
     * selection event), so the scans reach the view model as a picker's result would.
     */
    @Test
    fun majorPrizeFormIsSentAtTheStandIn() {
        val phone = "79990003388"
        val activity = startSignedIn(phone)
        val monopoly = repositories.monopolyRepository()
        var opened: Result<*>? = null
        GlobalScope.async(Dispatchers.Main) {
            opened = monopoly.openSticker((monopoly.getStickers() as Result.Success).data.first { it.collectionId == "c-phone" }.id)
        }
        device.idleUntil { opened != null }
        assertTrue(opened.toString(), opened is Result.Success)
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        ViewModelProvider(start)[StartViewModel::class.java].onMonopolyMyPrizesClick()
        device.idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewHighPrice)?.adapter != null }
        tapItem(activity.findViewById(R.id.recyclerViewHighPrice)!!, 0)
        val card = shown(activity, NonFoodHighPriceCardFragment::class.java).requireView()
        device.idleUntil { card.findViewById<View>(R.id.btPartner) != null }
        assertTrue(card.findViewById<View>(R.id.btPartner)!!.performClick())
        val form = shown(activity, MonopolyFormFragment::class.java)
        val view = form.requireView()
        fun field(id: Int) = view.findViewById<McTextInputLayout>(id)!!
        device.idleUntil { !field(R.id.mcPhone).value.isNullOrEmpty() }
        mapOf(
            R.id.mcName to "Иван", R.id.mcFamily to "Петров", R.id.mcEmail to "ivan@example.com", R.id.mcInn to "123456789012",
            R.id.mcPassport to "4510123456", R.id.mcPassportIssuer to "ОВД района", R.id.mcIndexRegistration to "101000",
            R.id.mcCountryRegistration to "Россия", R.id.mcCityRegistration to "Москва", R.id.mcStreetRegistration to "Тверская",
            R.id.mcHouseRegistration to "1", R.id.mcIndexResidence to "101000", R.id.mcCountryResidence to "Россия",
            R.id.mcCityResidence to "Москва", R.id.mcStreetResidence to "Тверская", R.id.mcHouseResidence to "1"
        ).forEach { (id, text) -> field(id).value = text }
        listOf(R.id.switcherResident, R.id.switcherCitizen, R.id.switcherAge).forEach {
            val switcher = view.findViewById<McSwitcherView>(it)!!
            switcher.findViewById<View>(R.id.switcher)!!.performClick()
            assertTrue(switcher.isChecked)
        }
        listOf(R.id.mcBirthday to 1990, R.id.mcPassportDate to 2015).forEach { (id, year) ->
            assertTrue(view.findViewById<View>(id)!!.performClick())
            val picker = ShadowDialog.getLatestDialog()!!
            picker.findViewById<DatePicker>(R.id.dpDate)!!.updateDate(year, 4, 15)
            assertTrue(picker.findViewById<View>(R.id.btnOk)!!.performClick())
        }
        Robolectric.setupContentProvider(Scans::class.java, "test.scans")
        listOf(form.viewModel::onPassportMainSelectClick to "passport_main.jpg", form.viewModel::onPassportRegistrationSelectClick to "passport_registration.jpg")
            .forEach { (select, name) ->
                select()
                val uri = Uri.parse("content://test.scans/$name")
                shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(ByteArray(2048) { it.toByte() }) }
                form.viewModel.onFileSelected(uri)
                val names = { listOf(form.viewModel.passportMainFilename.value, form.viewModel.passportRegistrationFilename.value) }
                device.idleUntil { form.viewModel.buttonLoading.value == false && name in names() }
                assertTrue(names().toString(), name in names())
            }
        val terms = view.findViewById<CheckBox>(R.id.cbTerms)!!
        terms.performClick()
        assertTrue(terms.isChecked)
        val send = view.findViewById<View>(R.id.btSend)!!.findViewById<View>(R.id.button)!!
        device.idleUntil { send.isEnabled }
        assertTrue(send.performClick())
        device.idleUntil { StartTest.backend.monopolyClaimOf(phone, "c-phone")?.get("claim_status")?.asString == "in-review" }
        val claim = StartTest.backend.monopolyClaimOf(phone, "c-phone")!!
        assertEquals(claim.toString(), "in-review", claim["claim_status"].asString)
        assertEquals("Петров", claim.getAsJsonObject("form")["last_name"].asString)
        assertEquals("4510-123456", claim.getAsJsonObject("form")["passport_num"].asString)
        assertEquals("passport_registration.jpg", claim.getAsJsonObject("scans").getAsJsonObject("passport_2")["filename"].asString)
        assertEquals(2048, claim.getAsJsonObject("scans").getAsJsonObject("passport_1")["size"].asInt)
        fun sent() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<NonFoodHighPriceCardFragment>().mapNotNull { it.view }
            .any { it.findViewById<View>(R.id.btPartner) == null && it.findViewById<View>(R.id.tvButtonLabel) != null }
        device.idleUntil { sent() }
        assertTrue(sent())
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Switches the advent calendar on for app versions from 1.0 in the remote config, and in the
     * preferences the app saved it in on an earlier run: the calendar is fetched once, when the
     * start screen opens, and this run's remote config may land later.
     */
    private fun adventOn() {
        StartTest.remoteConfig("availableAdventByAppVersion" to "1.0")
        AppVersionPreferences(app).setMinAppVersionNameForAdvent("1.0")
    }

    /**
     * Job 11, the advent calendar: switched on in the remote config for app versions from 1.0,
     * the start screen shows the advent block of the stand-in's calendar (before its start, by the
     * stand-in's clock: the teaser), and its calendar button opens the calendar with the
     * stand-in's day offers (1, 2 and 3 December).
     */
    @Test
    fun adventCalendarComesFromTheStandIn() {
        adventOn()
        val activity = try { startSignedIn() } finally { StartTest.remoteConfig() }
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        device.idleUntil { views(start.requireView()).any { it is AdventActiveBlockView && it.findViewById<View>(R.id.btnAdventCalendar) != null } }
        val block = views(start.requireView()).first { it is AdventActiveBlockView }
        assertTrue(block.findViewById<View>(R.id.btnAdventCalendar)!!.performClick())
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is AdventCalendarFragment }
        textsOf(activity, AdventCalendarFragment::class.java) { listOf("01.12", "02.12", "03.12", "Декабрь").all(it::contains) }
    }

    /**
     * Job 11, the advent calendar's day offer: with the stand-in's calendar begun yesterday, the
     * start screen's block opens the calendar; today's offer (the calendar's second) opens the
     * offer opener, which chooses it at the stand-in, and the award's card then shows it. Back on
     * the calendar, a second tap on today's offer finds the chosen offer among the user's awards
     * and shows its card again, not the warning that it was used.
     */
    @Test
    fun adventDayOfferIsChosenAtTheStandIn() {
        val today = LocalDate.now(ZoneOffset.UTC)
        val phone = "79990003388"
        StartTest.backend.adventStartsOn(today.minusDays(1))
        try {
            adventOn()
            val activity = try { startSignedIn(phone) } finally { StartTest.remoteConfig() }
            val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
            device.idleUntil { views(start.requireView()).any { it is AdventActiveBlockView && it.findViewById<View>(R.id.btnAdventCalendar) != null } }
            assertTrue(views(start.requireView()).first { it is AdventActiveBlockView }.findViewById<View>(R.id.btnAdventCalendar)!!.performClick())
            val day = today.format(DateTimeFormatter.ofPattern("dd.MM"))
            fun cell() = (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? AdventCalendarFragment)
                ?.view?.findViewById<RecyclerView>(R.id.rvItems)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
                ?.firstOrNull { day in texts(it) }
            device.idleUntil { cell() != null }
            assertTrue(cell()!!.performClick())
            fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
            fun card() = activity.supportFragmentManager.fragments.flatMap(::all).filterIsInstance<OfferDetailsFragment>()
                .flatMap { it.view?.let(::views).orEmpty() }.flatMap { ((it as? RecyclerView)?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty() }
            device.idleUntil { card().any { "title=Второй чизбургер за 1 ₽," in it.toString() } }
            assertTrue("${card()}", card().any { "title=Второй чизбургер за 1 ₽," in it.toString() })
            assertEquals(2, StartTest.backend.adventDayOfferOf(phone, today.toString()))
            activity.onBackPressedDispatcher.onBackPressed()
            device.idleUntil { card().isEmpty() && cell() != null }
            assertTrue(cell()!!.performClick())
            fun warned() = activity.supportFragmentManager.fragments.flatMap(::all).any { it is NotificationDialogFragment }
            device.idleUntil { warned() || card().any { "title=Второй чизбургер за 1 ₽," in it.toString() } }
            assertTrue("warned: ${warned()}, card: ${card()}", !warned() && card().any { "title=Второй чизбургер за 1 ₽," in it.toString() })
        } finally {
            StartTest.backend.adventStartsOn(null)
        }
    }

    /**
     * Job 11, the referral programme: with the programme switched on in the remote config, More →
     * "invite a friend" generates the user's code at the stand-in, and its screen shows the code
     * and the reward the stand-in's terms give.
     */
    @Test
    fun referralCodeComesFromTheStandIn() {
        StartTest.remoteConfig("isReferralProgramActive" to true)
        val activity = try { startSignedIn() } finally { StartTest.remoteConfig() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is MoreFragment }
        val more = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        assertTrue(more.requireView().findViewById<View>(R.id.referralBlock)!!.isShown)
        assertTrue(more.requireView().findViewById<View>(R.id.tvReferral)!!.performClick())
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is ReferralFragment }
        val referral = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        assertTrue(referral.requireView().findViewById<View>(R.id.btn_generate)!!.callOnClick())
        textsOf(activity, ReferralPromocodeFragment::class.java) { texts ->
            texts.any { it.matches(Regex("FRIEND\\d{6}")) } && texts.any { "Скидка 200 ₽" in it }
        }
    }
}
