/*
 * Exposes what the more tab shows as Flows, converting use-case LiveData with asFlow. The profile
 * stream and both loyalty streams hang off one refresh LiveData through switchMap, so a single
 * onRefresh reloads them all with a force flag. loading is raised by onRefresh and lowered only
 * when a profile result passes through firstName.
 */
package ru.ralnotra.android.feature.more

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.isReferralProgramActive
import ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyExchangeInfo
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

/**
 * The "more" tab: the signed-in user's name, the selected city, the loyalty block and which rows
 * show. Written from MoreFragment, the screen it serves.
 */
class MoreViewModel @Inject constructor(
    private val app: Application,
    private val analytics: Analytics,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getProfileUseCase: GetProfileUseCase,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase,
    getLoyaltyExchangeInfoUseCase: GetLoyaltyExchangeInfoUseCase,
    private val getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    private val appConfigRepository: AppConfigRepository
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "More") {

    /**
     * Starts false so the first collection loads without forcing. onRefresh sets it to true, and
     * every switchMap then calls its use case again with true. Nothing sets it back to false.
     */
    private val refresh = MutableLiveData(false)

    internal val loading = MutableStateFlow(false)

    internal val authStatus: Flow<Boolean> = isUserAuthorizedUseCase().asFlow()

    internal val firstName: Flow<String> = refresh.switchMap { getProfileUseCase(it) }.asFlow()
        .map {
            // Any profile emission clears loading, whether it succeeded or not, so loading falls
            // only while firstName is being collected. A non-Success result or a null first name
            // gives an empty string.
            loading.value = false
            (it as? Result.Success)?.data?.firstName.orEmpty()
        }

    internal val selectedCity: Flow<String> = getSelectedCityUseCase().map { it?.name.orEmpty() }.asFlow()

    internal val loyaltyStatus: Flow<LoyaltyStatus> =
        refresh.switchMap { getLoyaltyStatusUseCase(refresh = it) }.asFlow()

    internal val bonusExchangeAvailable: Flow<Boolean> =
        refresh.switchMap { getLoyaltyExchangeInfoUseCase(forceRefresh = it) }
            .map { it is LoyaltyExchangeInfo.Available }.asFlow()

    /**
     * Asked of the system on every read and never cached.
     */
    internal val areNotificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(app).areNotificationsEnabled()

    /**
     * Each call makes a new Flow with a non-forcing invalidate flag. It gives true only for a
     * Success holding a non-null status that is not MonopolyStatus.Inactive. A failure, or a
     * Success with null data, gives false.
     */
    internal fun isMonopolyActiveState(): Flow<Boolean> =
        getMonopolyStatusUseCase(InvalidateParams(false))
            .map { (it as? Result.Success)?.data.let { status -> status != null && status !is MonopolyStatus.Inactive } }
            .asFlow()

    internal fun isReferralProgramActive(): Boolean = appConfigRepository.isReferralProgramActive

    internal fun onRefresh() {
        // Raised before refresh changes, so a profile result caused by that change lowers it
        // afterward instead of being overwritten by this line.
        loading.value = true
        refresh.value = true
    }

    internal fun logEventClicked(name: String) {
        // screenName comes from the ScreenModel delegate.
        analytics.logEvent(name, mapOf("screen_name" to screenName))
    }
}
