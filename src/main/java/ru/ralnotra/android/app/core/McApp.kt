/*
 * Sets up the application process: in onCreate it starts third-party SDKs, creates the
 * notification channel, builds the dependency components in a fixed order, and queues background
 * work. The component fields are assigned only in onCreate, so every lookup method here
 * (navigators, data holders, view-model factories, worker configuration, widget updater) fails if
 * it is used before onCreate runs. The class also registers itself for activity lifecycle
 * callbacks. Pause and resume events keep a list of resumed activities and use it to time
 * analytics sessions, stored under the key session_id in the package's default shared preferences.
 */
package ru.ralnotra.android.app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apegroup.mcdonaldsrussia.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.my.tracker.MyTracker
import com.yandex.mapkit.MapKitFactory
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.app.core.datasource.DaggerDatasourceComponent
import ru.ralnotra.android.app.core.datasource.DatasourceComponent
import ru.ralnotra.android.app.core.service.BootstrapWorker
import ru.ralnotra.android.app.core.service.ServiceComponent
import ru.ralnotra.android.app.core.service.DaggerServiceComponent
import ru.ralnotra.android.common.coupling.DataHolder
import ru.ralnotra.android.common.coupling.DataHolderProvider
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.auth.ApiLogoutEvent
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider
import ru.ralnotra.android.services.ServicesComponent
import ru.ralnotra.android.services.DaggerServicesComponentImpl
import ru.ralnotra.android.synchronization.DaggerSynchronizationComponentImpl
import ru.ralnotra.android.app.core.repository.DaggerRepositoryComponent
import ru.ralnotra.android.app.core.repository.RepositoryComponent
import ru.ralnotra.android.app.core.feature.DaggerFeatureComponent
import ru.ralnotra.android.app.core.feature.FeatureComponent
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.AnalyticsComponent
import ru.ralnotra.android.analytics.builder
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.getInstance
import ru.ralnotra.android.datasource.api.MyTrackerIdProvider
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository
import ru.ralnotra.android.worker.widgets.workaround.WidgetsWorkaroundWorker
import spay.sdk.SPaySdkApp
import spay.sdk.api.SPayHelperConfig
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.SPayStage
import unnamed.LoyaltyWidgetUpdater
import unnamed.PaySdkCallback
import unnamed.runStartupTasks

open class McApp :
    Application(),
    ViewModelFactoryProvider,
    NavigatorProvider,
    Configuration.Provider,
    DataHolderProvider,
    LoyaltyWidgetUpdater,
    Application.ActivityLifecycleCallbacks {

    /**
     * Built when the instance is constructed, before onCreate, and handed out for every key passed
     * to getNavigator.
     */
    val navigator: ActivityNavigatorImpl = ActivityNavigatorImpl(this)


    /**
     * Pending delayed session_end job started when the last activity pauses; resume cancels it and
     * sets it to null.
     */
    private var sessionJob: Job? = null
    /**
     * False until the first resume in this process, so a session id left over from an earlier
     * process is closed once rather than reused.
     */
    private var sessionRestored = false
    /**
     * Time of the last pause that left no activity resumed; the next resume reads it and clears
     * it.
     */
    private var pausedAt: Long? = null

    /**
     * Activities that are currently resumed: an activity is added on resume and removed on pause,
     * so an empty list means nothing is in the foreground.
     */
    private val activities: ArrayList<Activity> = ArrayList()
    private lateinit var repositoryComponent: RepositoryComponent


    internal lateinit var datasourceComponent: DatasourceComponent
    private lateinit var servicesComponent: ServicesComponent
    private lateinit var serviceComponent: ServiceComponent
    internal lateinit var featureComponent: FeatureComponent
    lateinit var analytics: Analytics

    /**
     * Used by onCreate where a component builder needs the datasource component.
     */
    fun getDatasourceComponent(): DatasourceComponent = datasourceComponent

    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(key: Class<T>): T =
        navigator as? T ?: error("ActivityNavigatorImpl does not implement ${key.canonicalName}.")

    /**
     * Looks up the provider bound for key in the service component's map and creates the instance
     * through it; a key with no binding ends in error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : DataHolder> getDataHolder(key: Class<T>): T =
        serviceComponent.serviceDataHolders()[key]?.get() as? T
            ?: error("Must bind DataHolder into map using @DataHolderKey.")

    /**
     * Resolves the factory from the feature component's map, so it works only once onCreate has
     * built featureComponent; an unbound class fails with the message naming it.
     */
    override fun <V : ViewModel> getViewModelFactory(key: Class<V>): ViewModelProvider.Factory =
        featureComponent.viewModelFactories()[key]?.get()
            ?: error("Must bind ViewModelFactory<${key.simpleName}> into map using @ViewModelKey.")

    /**
     * Reads serviceComponent on each access, so querying it before onCreate assigns that field
     * throws; the WorkManager calls in onCreate come after that assignment.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(serviceComponent.workerFactory())
            .build()

    override fun onCreate() {
        super.onCreate()

        // The map key is set first thing, ahead of anything that could create a map view.
        MapKitFactory.setApiKey(getString(R.string.feature_restaurants_map_yandex_key))

        SPaySdkApp.instance.initialize(
            this,
            SPaySdkInitConfig(
                true,
                SPayStage.Prod,
                SPayHelperConfig(true, emptyList()),
                false,
                true,
                true,
                false,
                null,
                PaySdkCallback(),
                200,
                null
            )
        )

        // Passed to both the datasource and feature components.
        val platform = Platform.getInstance()

        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Firebase is initialized before the Crashlytics instance is fetched on the next line.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCustomKey("deviceId", androidId)
        createChannel()

        // Each builder takes components built above it, so this order must stay.
        servicesComponent = DaggerServicesComponentImpl.builder()
            .application(this).build()

        // The tracker id provider calls MyTracker on each request rather than keeping a value.
        datasourceComponent = DaggerDatasourceComponent.builder()
            .servicesComponent(servicesComponent).platform(platform).context(this)
            .myTrackerIdProvider(object : MyTrackerIdProvider {
                override fun getMyTrackerId(): String? = MyTracker.getInstanceId(this@McApp)
            }).build()


        // The same datasource component fills both the datasource and the bootstrap slots of the
        // builder.
        repositoryComponent = DaggerRepositoryComponent.builder()
            .datasourceComponent(getDatasourceComponent()).bootstrapComponent(getDatasourceComponent())
            .servicesComponent(servicesComponent).app(this).build()

        val analyticsComponent = AnalyticsComponent.builder()
            .application(this).userPreferences(getDatasourceComponent().userPreferences()).build()
        // Assigned before the logout subscription below, because onApiLogout and the session
        // callbacks call analytics.
        analytics = analyticsComponent.analytics()
        analytics.isEnabled = true

        (getDatasourceComponent() as DatasourceComponent).apiEvents().logoutEvents().subscribe(::onApiLogout)

        // Built from the repository component's sync factory, so it has to come after
        // repositoryComponent.
        val synchronizationComponent = DaggerSynchronizationComponentImpl.builder()
            .repositoryFactory(repositoryComponent.syncRepositoryFactory()).build()

        serviceComponent = DaggerServiceComponent.builder()
            .synchronizationComponent(synchronizationComponent)
            .dataSourceComponent(getDatasourceComponent())
            .bootstrapComponent(getDatasourceComponent())
            .repositoryComponent(repositoryComponent)
            .servicesComponent(servicesComponent)
            .build()

        featureComponent = DaggerFeatureComponent.builder()
            .repositoryComponent(repositoryComponent)
            .analyticsComponent(analyticsComponent)
            .servicesComponent(servicesComponent)
            .serviceComponent(serviceComponent)
            .context(this)
            .app(this)
            .platform(platform)
            .build()

        // With KEEP, a request already queued under this name is left in place, so later launches
        // do not reset its 3650-day initial delay.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "widgets_workaround_worker",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(WidgetsWorkaroundWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInitialDelay(3650L, TimeUnit.DAYS)
                .build()
        )
        // KEEP keeps a pending bootstrap run instead of queueing a second one. On retry, the
        // linear backoff waits 10 s, then 20 s, then 30 s, and so on. The worker receives the
        // current BOOTSTRAP_VERSION under the key version.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "bootstrap",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(BootstrapWorker::class.java)
                .setInputData(Data.Builder().putLong("version", BootstrapRepository.BOOTSTRAP_VERSION).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .build()
        )
        registerActivityLifecycleCallbacks(this)
        (getDatasourceComponent() as DatasourceComponent).appInitializer()

        // Fire and forget: the scope is not kept anywhere, onCreate returns at once, and the
        // startup tasks run on the Default dispatcher without being cancelled or awaited.
        CoroutineScope(Dispatchers.Default).launch {
            runStartupTasks(this@McApp)
        }
    }

    /**
     * The user session is reset before the try block, so a failure in reset is not caught here.
     * Only failures while building or logging the analytics event go to Crashlytics.
     */
    private fun onApiLogout(event: ApiLogoutEvent) {
        repositoryComponent.userSessionManager().reset()
        try {
            // Example: an HttpError with code 401 and message m produces reason, error_code "401"
            // and error_text m. An UnknownError with no message uses its cause's message, and any
            // other failure type adds neither extra key.
            analytics.logEvent("api_logout_sent", mutableMapOf(
                "reason" to event.reason.value,
            ).apply {
                when (val f = event.failure) {
                    is IOFailure.HttpError -> put("error_code", f.code.toString())
                    else -> {}
                }
            }.apply {
                when (val f = event.failure) {
                    is Failure.UnknownError -> f.message ?: f.cause?.message
                    is IOFailure.RequestError -> f.message
                    is IOFailure.HttpError -> f.message
                    else -> null
                }?.let { put("error_text", it) }
            })
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Called on every launch. For an id that already exists, the platform keeps the user's
     * importance and sound settings and only updates the name and description.
     */
    private fun createChannel() {
        val channelId = getString(R.string.default_notification_channel_id)
        val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
        val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val channelName = getString(R.string.default_notification_channel_name)
        val channelDescription = getString(R.string.default_notification_channel_description)

        val notificationManager = NotificationManagerCompat.from(this)
        // High importance with badge and the default sound, but with lights and vibration turned
        // off.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            description = channelDescription
            group = null
            setShowBadge(true)
            setSound(soundUri, audioAttributes)
            enableLights(false)
            lightColor = 0
            vibrationPattern = null
            enableVibration(false)
        }
        notificationManager.createNotificationChannel(channel)
    }

    // Application.ActivityLifecycleCallbacks

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    @OptIn(DelicateCoroutinesApi::class)
    override fun onActivityPaused(activity: Activity) {
        // An in-app move from one activity to another pauses the old one before the new one
        // resumes, so the list can be empty for a moment. The 30-second delay lets the new
        // activity's resume cancel the pending end.
        activities.remove(activity)
        if (activities.isEmpty()) {
            pausedAt = System.currentTimeMillis()
            // Runs only when a session id is stored. The previous job is cancelled so that at most
            // one delayed end is pending.
            getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE).apply {
                if (contains("session_id")) {
                    sessionJob?.cancel()
                    // The session is closed only if the app stays in background for 30 seconds
                    sessionJob = GlobalScope.launch(Dispatchers.Main) {
                        // After the wait, the job logs session_end for the stored id and then
                        // removes it. If the id has disappeared in the meantime, nothing is logged
                        // or removed.
                        delay(30 * 1000)
                        sessionJob = null
                        getString("session_id", null)?.also { value ->
                            analytics.logEvent("session_end", mutableMapOf("session_id" to value))
                        }?.let {
                            edit().run {
                                remove("session_id")
                                apply()
                            }
                        }
                    }
                }
            }
            // Flushed on every move to the background, whether or not a session id exists.
            analytics.flush()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun onActivityResumed(activity: Activity) {
        activities.add(activity)
        getDatasourceComponent().appPreferences().also {
            // Stores how long the app was in the background. For example, a pause at 10,000 ms and
            // a resume at 25,000 ms give 15,000. A resume with no such pause before it, such as
            // the first one, stores 0.
            it.appLastPausedMillis = pausedAt?.let {
                pausedAt = null
                System.currentTimeMillis() - it
            } ?: 0L
        }

        // Returning within 30 seconds cancels the pending session_end, so the stored session goes
        // on.
        sessionJob?.cancel()
        sessionJob = null
        getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE).apply {
            var editInstance: SharedPreferences.Editor? = null
            var hasSession = contains("session_id")

            // On the first resume of the process, an id still stored from before is closed and
            // removed, and a new session is started below.
            if (hasSession && !sessionRestored) {
                getString("session_id", null)?.also { value ->
                    analytics.logEvent("session_end", mutableMapOf("session_id" to value))
                }?.let {
                    editInstance = edit().also { edit -> edit.remove("session_id") }
                }
                hasSession = false
            }
            sessionRestored = true
            // Runs when no id was stored or the stale one was just closed. It logs session_start
            // with a fresh UUID and reports push and location as available or not available.
            if (!hasSession) {
                var geoPosStatus = "available"
                val uuid = UUID.randomUUID().toString()
                val pushNoticeStatus =
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@McApp) == ConnectionResult.SUCCESS) {
                        "available"
                    } else {
                        "not available"
                    }

                // Location counts as available only when the permission check passes and a
                // location provider is enabled.
                if (!servicesComponent.locationService().let { it.hasLocationPermission(false) && it.hasEnabledLocationProvider() }) {
                    geoPosStatus = "not available"
                }
                analytics.logEvent("session_start", mutableMapOf(
                    "session_id" to uuid,
                    "geo_pos_status" to geoPosStatus,
                    "push_notice_status" to pushNoticeStatus
                ))
                editInstance = (editInstance ?: edit()).also {
                    it.putString("session_id", uuid)
                }
            }
            // Null when the current session continued unchanged, in which case nothing is written.
            editInstance?.apply()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    /**
     * Gives the provider the updater instance from the service component, so it needs onCreate to
     * have run.
     */
    override fun updateWidget(provider: McDonaldsLoyaltyWidgetProvider) {
        serviceComponent.loyaltyWidgetUpdater().also { provider.loyaltyWidgetUpdater = it }
    }

    /**
     * Told of each logout the API forces, before the token is revoked.
     */
    fun interface ApiLogoutHandler {
        /**
         * Being a fun interface, any lambda that takes an ApiLogoutEvent can stand in for a
         * handler.
         */
        operator fun invoke(event: ApiLogoutEvent)
    }
}
