/*
 * Backs the "More" screen. It exposes loading, cart emptiness, notification, failure and
 * logout-navigation events as LiveData, and the user's name as a StateFlow. It runs logout and
 * referral generation. Logout runs only while cartFlag is enabled, and it asks for confirmation
 * first when the cart is not empty. It starts only once cartClearConfirmed is true or the cart is
 * known not to be non-empty. Init blocks read the current profile once and mirror each userState
 * value's name into userName.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

public class MoreViewModel(
    application: Application,
    profiles: ProfileProvider,
    referralHolder: ReferralRepositoryHolder,
    featureToggle: Toggle2,
    private val analytics: AnalyticsTracker,
    private val repository: LoyaltyUseCase,
    private val settingsRepository: BonusPreference,
    private val sessionManager: SessionManager,
    private val cartFlag: ToggleStatePair,
    profileProvider: ProfileProviderStub,
    appConfig: ConfigHolder2,
    moreSettings: MoreSettings
) : BaseViewModel(application), ScreenModel {

    private val profileProvider: ProfileProviderStub = profileProvider
    private val appConfig: ConfigHolder2 = appConfig
    private val moreSettings: MoreSettings = moreSettings
    /**
     * screenName comes from this tracker, so screen views, clicks and logout analytics all report
     * "More".
     */
    private val screenTracker: ScreenViewEvent = ScreenViewEvent(
        analytics, "More"
    )
    override val screenName: String
        get() = screenTracker.screenName

    override fun screenParams(): Map<String, Any?>? {
        return null
    }

    override fun onScreenResumed() {
        screenTracker.trackScreen()
    }

    public val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Derived from the repository's observed items as whether the list is empty; logout reads its
     * value directly, so it must stay observed to be filled in.
     */
    public val cartEmptyState: LiveData<Boolean> = referralHolder.repository
        .observe()
        .map {
            it.items
        }
        .map {
            it.isEmpty()
        }

    private val notificationEvents: MutableLiveData<Event<NotificationParam>> = MutableLiveData()

    public val notifications: LiveData<Event<NotificationParam>> =
        notificationEvents.throttleNavigationEvent(viewModelScope)

    public val failureEvents: MutableLiveData<Event<ErrorMessage>> = MutableLiveData()

    private val logoutEvents: MutableLiveData<Event<Unit>> = MutableLiveData()

    public val logoutNavigation: LiveData<Event<Unit>> =
        logoutEvents.throttleNavigationEvent(viewModelScope)

    public val userState: MutableStateFlow<UserProfile?> = MutableStateFlow(null)

    private val userName: MutableStateFlow<Any?> = MutableStateFlow(null)

    public val userNameFlow: StateFlow<Any?> = userName.asStateFlow()

    private val cartFlagState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val cartFlagFlow: StateFlow<Boolean> = cartFlagState.asStateFlow()

    /**
     * Set from outside after the user confirms clearing the cart; logout reads it but never resets
     * it.
     */
    public var cartClearConfirmed: Boolean = false

    private val userId: String?

    private val userPhone: StateFlow<String?>

    /**
     * Runs in declaration order with the property initializers, so the profile is read once at
     * construction and userPhone never changes afterwards.
     */
    init {
        val profile = profileProvider.source.current()
        userId = profile?.id
        userPhone = MutableStateFlow(profile?.phone).asStateFlow()
    }

    /**
     * Falls back when the package reports no versionName.
     */
    private val appVersion: String = application.packageManager.getPackageInfo(
        application.packageName, 0
    ).versionName ?: ""

    private val isFeatureEnabled: Boolean = featureToggle.isEnabled()

    /**
     * invalidate is called once, at construction, and its LiveData is mapped to the data field
     * before being exposed as a Flow.
     */
    private val invalidationFlow: Flow<Boolean> = profiles.invalidate(InvalidateParams(false))
        .map { it.data }
        .asFlow()

    /**
     * logout checks this job so that a second call while clearing is still in progress does not
     * start another.
     */
    public var logoutJob: Job? = null

    init {
        // Collects for the whole life of viewModelScope and stores the name of each profile, or
        // null when the profile is null.
        viewModelScope.launch {
            userState.collect {
                userName.value = it?.name()
            }
        }
        // Keeps cartEmptyState observed
        cartEmptyState.observe(this) { }
    }

    public fun trackClick(action: String) {
        analytics.trackEvent(
            action, mapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    public fun logout() {
        val job = logoutJob
        // A repeated call during a running logout only sets loading again and returns.
        if (job?.isActive == true) {
            loading.value = true
            return
        }
        // With the cart flag disabled no logout happens at all; a NetworkError failure event is
        // posted instead.
        if (cartFlag.isEnabled()) {
            // Only an explicit false blocks here, so a cart state that has not been emitted yet
            // (null) goes straight to logout. For example, a cart with two items and no
            // confirmation posts the "clear_cart" notification instead.
            if (!cartClearConfirmed && cartEmptyState.value == false) {
                notificationEvents.value = Event(
                    NotificationParam(
                        "clear_cart",
                        ResourceString(R.string.feature_more_cart_clear_message, null),
                        ResourceString(R.string.feature_more_cart_clear_title, null),
                        ResourceString(R.string.feature_more_cart_clear_positive, null),
                        ResourceString(R.string.feature_more_cart_clear_negative, null)
                    )
                )
            } else {
                val params = mapOf(
                    "screen_name" to screenName
                )
                analytics.trackEvent("profile_exit", params)
                logoutJob = viewModelScope.launch {
                    loading.value = true
                    // Only the session clearing runs in LogoutContext; the loading and event
                    // updates after it run back in viewModelScope's context.
                    withContext(LogoutContext) {
                        sessionManager.clear()
                    }
                    loading.value = false
                    logoutEvents.value = Event(Unit)
                }
            }
        } else {
            failureEvents.value = Event(errorMessageOf(IOFailure.NetworkError))
        }
    }

    /**
     * Tracks the click before making the request, then copies a success's expiration, code, url
     * and message into ReferralResult.Success, or carries an error's failure.
     */
    public suspend fun generateReferral() : ReferralResult {
        analytics.trackEvent("referral_generate_click", mapOf())
        return when (val result = appConfig.source.createReferral()) {
            is Result.Success<*> -> ReferralResult.Success(
                result.data.expiration,
                result.data.code,
                result.data.url,
                result.data.message
            )
            is Result.Error -> ReferralResult.Error(result.failure)
        }
    }
}
