package ru.ralnotra.android.app.core


import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.auth.AuthFragment
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.filterVisible
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository
import ru.ralnotra.stub.backend.StubBackend

/**
 * The app's start against the backend stand-in: McApp builds its components, runs the bootstrap
 * and opens the analytics session; MainActivity plays the start animation, then closes the splash
 * over its content (signed out, city chosen); the first call through the
 * API client sets the auth-migration flag, so the start screen opens with the sign-in screen over
 * it, and the first synchronization stores the stand-in's newer menu. Signed in by phone through
 * the app's AuthRepository against the stand-in, the next MainActivity shows StartFragment alone,
 * whose blocks load from the stand-in one after another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class StartTest {

    /**
     * McApp as a device launches it once the stand-in was chosen on an earlier run: the device has
     * an id (Robolectric's settings hold none; the API client sends it), and the chosen server is
     * stored before McApp builds its API client.
     */
    class DeviceApp : McApp() {
        override fun onCreate() {
            // WorkManager keeps its instance in static fields, which outlive an earlier test's
            // application in this JVM: clear them, so that McApp builds its own.
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e7d1a2b3c4d5e6f")
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit().putString("endpoint", backend.url).commit()
            // Android starts the manifest's providers before onCreate (the VK SDK starts in its
            // own); Robolectric starts one only when it is first asked for.
            packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                contentResolver.acquireContentProviderClient(it.authority)?.close()
            }
            super.onCreate()
        }
    }

    companion object {
        private var handler: Thread.UncaughtExceptionHandler? = null
        private var started: StubBackend? = null
        /** The stand-in, started on first use in each test class (restore() stops it). */
        internal val backend: StubBackend get() = started ?: StubBackend().also { started = it }

        /**
         * Robolectric binds the manifest's services for real (firebase-sessions binds its
         * SessionLifecycleService in McApp's onCreate) and marks windows visible, as a device
         * does (the start animation plays only in a visible window). A failing background thread
         * is printed: Crashlytics' handler would end the test JVM.
         */
        @BeforeClass @JvmStatic
        fun hostAsADevice() {
            System.setProperty("robolectric.bindRealServices", "true")
            System.setProperty("robolectric.areWindowsMarkedVisible", "true")
            handler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t"); e.printStackTrace() }
        }

        /** The activities a test launched: destroyed after it, so that no window of one test draws in the next. */
        private val launched = mutableListOf<ActivityController<MainActivity>>()

        internal fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()

        /** Sets firebase-config's defaults, which the app reads until a fetch lands (none here). */
        internal fun remoteConfig(vararg values: Pair<String, Any>) {
            val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
            repeat(500) { if (!set.isComplete) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        }

        internal fun closeActivities() {
            launched.forEach { it.pause().stop().destroy() }
            launched.clear()
        }

        @AfterClass @JvmStatic
        fun restore() {
            started?.close()
            started = null
            System.clearProperty("robolectric.bindRealServices")
            System.clearProperty("robolectric.areWindowsMarkedVisible")
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @After
    fun close() = closeActivities()

    private val announced = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /**
     * Runs the main looper (WorkManager starts workers there) until done or 30 s have passed,
     * announcing the network to each new callback, as a device does (Robolectric calls none).
     */
    internal fun idleUntil(done: () -> Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED
            ).forEach { shadowOf(caps).addCapability(it) }
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            (shadowOf(cm).networkCallbacks - announced).forEach {
                announced += it
                it.onAvailable(cm.activeNetwork!!)
                it.onCapabilitiesChanged(cm.activeNetwork!!, caps)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawWindows()
            Thread.sleep(20)
        }
    }

    /**
     * Draws each launched activity's window, as a device does every frame (Robolectric draws
     * none): views that move in computeScroll, such as BottomSlideView's settles, move only then.
     */
    private fun drawWindows() = launched.mapNotNull { it.get().window?.decorView }.filter { it.width > 0 && it.height > 0 }
        .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /**
     * Scrolls the start screen's list as a user does until found: to its end while blocks are
     * pending (they load as the list reaches its end), then row by row from the top, so that a
     * block below the fold is laid out; returns when found, or when no block is pending and every
     * row has been passed.
     */
    internal fun scrollStartUntil(start: Fragment, found: () -> Boolean) {
        val list = start.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        var row = 0
        idleUntil {
            val rows = list.adapter?.itemCount ?: 0
            val pending = ViewModelProvider(start)[StartViewModel::class.java].startLiveData.value.orEmpty()
                .any { it is StartData.PendingData || it is StartData.ProgressData }
            found() || (!pending && row > rows) || run {
                if (rows > 0) list.scrollToPosition(if (pending) rows - 1 else row++.coerceAtMost(rows - 1))
                false
            }
        }
    }

    /**
     * The code that a code screen (an offer's, the loyalty card's) shows: the text of its tvCode
     * once tvCode and its parents are visible, which the screen allows after its loader, the GIF
     * that Glide decoded, has played; null when the code does not show within idleUntil's wait.
     */
    internal fun shownCode(screen: () -> Fragment?): String? {
        fun tvCode() = screen()?.view
            ?.takeIf { it.findViewById<ImageView>(R.id.ivLoading)?.drawable is GifDrawable }
            ?.findViewById<TextView>(R.id.tvCode)?.takeIf { it.isShown }
        idleUntil { tvCode() != null }
        return tvCode()?.text?.toString()
    }

    @Test
    fun startsSignedOutAgainstTheStandInRunsTheFirstSyncThenSignedIn() {
        val app = RuntimeEnvironment.getApplication() as McApp
        // firebase-sessions binds its SessionLifecycleService: Robolectric answers with a null
        // binder unless given one, and the sessions thread then fails.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        // Each preference posts its stored value once it is built: let that land before writing.
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"

        val activity = launch()
        // Looked up before a screen with views of the same ids is shown in the main container.
        val coordinator = activity.findViewById<View>(R.id.coordinator)!!
        // The layout shows every view at first; the splash closes by hiding the animation.
        val animation = activity.findViewById<View>(R.id.startAnimationViewContainer)!!
        idleUntil { !animation.isVisible }
        // Signed out: once the first call has set the migration flag, the start screen is opened
        // and the sign-in screen over it.
        val fragments = activity.supportFragmentManager
        idleUntil { fragments.findFragmentById(R.id.mainContainer) is AuthFragment }
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization")
            .also { it.observeForever { } }
        idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }

        assertEquals(BootstrapRepository.BOOTSTRAP_VERSION, prefs.lastBootstrapVersion.value)
        assertTrue(app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).contains("session_id"))
        assertTrue(coordinator.isVisible)
        assertFalse(animation.isVisible)
        assertEquals(backend.url, app.getDatasourceComponent().mcDonaldsApi().baseUrl)
        assertEquals(true, app.getDatasourceComponent().userPreferences().isMigrationDoneLive.value)
        assertTrue(fragments.findFragmentById(R.id.mainContainer) is AuthFragment)

        // The first sync stores what the server has beyond the bundled snapshot (its desserts).
        assertEquals(WorkInfo.State.SUCCEEDED, sync.value?.single()?.state)
        val categories = runBlocking { app.getDatasourceComponent().db().categoriesDao().getAllCategories() }
        assertTrue(categories.any { it.title == "Десерты" })

        // Signed in by phone through the app's own repository, the next start opens the start
        // screen alone.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin("79990001122") as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, backend.smsCodeFor("79990001122")!!)
        }
        idleUntil { signIn.isCompleted }
        assertTrue(signIn.getCompleted() is Result.Success)
        val signedIn = launch().supportFragmentManager
        idleUntil { signedIn.findFragmentById(R.id.mainContainer) is StartFragment }
        assertTrue(signedIn.findFragmentById(R.id.mainContainer) is StartFragment)
        val start = signedIn.findFragmentById(R.id.mainContainer) as StartFragment
        // Blocks below the fold load as the list reaches its end, as a user scrolls.
        scrollStartUntil(start) { false }
        start.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(0)
        idleUntil { blocksShown(start) }
        assertTrue(blocksShown(start))
        show(launched.last().get())
    }

    /**
     * Whether every block of the start screen has given its result (none is a placeholder or still
     * loading) and its list shows them: its rows are those blocks, laid out down to the last one or
     * to the list's end.
     */
    private fun blocksShown(start: StartFragment): Boolean {
        val blocks = ViewModelProvider(start)[StartViewModel::class.java].startLiveData.value.orEmpty()
        val list = start.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val rows = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty()
        return blocks.isNotEmpty() && blocks.none { it is StartData.ProgressData || it is StartData.PendingData } &&
            rows == blocks.filterVisible() && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested &&
            (rows.indices.all { list.findViewHolderForAdapterPosition(it) != null } || list.canScrollVertically(1))
    }

    /**
     * What the signed-in start screen holds, for the README's start command: its visible texts in
     * target/start-screen.txt and, with Robolectric's native graphics (`-Drobolectric.graphicsMode=NATIVE`,
     * where the machine's native runtime has them), its picture in target/start-screen.png.
     */
    private fun show(activity: MainActivity) {
        val root = activity.window.decorView
        fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        File("target/start-screen.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
