/*
 * Holds the phone-edit screen state as chains of LiveData. The loaded profile seeds the phone
 * input, and mediators compare that input with the saved number. The filtered input is then paired
 * with the selected region and validated by PhoneMatchFlow to drive nextAvailable. Verify and
 * notification events are throttled for navigation, and screen analytics use the ProfilePhoneEdit
 * topic.
 */
package unnamed

import ru.ralnotra.android.domain.profile.ProfileRepository

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class ProfilePhoneEditViewModel(
    val authConfig: AuthConfig,
    val phoneEditor: PhoneEditor,
    profileRepository: ProfileRepository,
    analyticsTracker: AnalyticsTracker
) : ScreenTrackingViewModel(
    analyticsTracker = analyticsTracker,
    analyticsTopic = "ProfilePhoneEdit"
) {

    data class VerifyData(
        val phoneFormatted: String,
        val phoneTicket: PhoneTicket
    )

    var enteredPhone: String = ""

    /**
     * Region starts as RU; regionCode and phonePrefix are derived from it, and it feeds the pair
     * that is validated for nextAvailable.
     */
    private val selectedRegion = MutableLiveData("RU")

    val regionCode = selectedRegion.map { it.regionToCode() }
    val phonePrefix = selectedRegion.map { it.regionToPrefix() }

    private val loadedProfile = profileRepository.loadProfile(false).map { it.getOrNull() }
    val phoneNumber = loadedProfile.map { it?.getNationalPhone() }

    val phoneInput = MediatorLiveData<String?>().apply {
        addSource(phoneNumber) { newPhoneInput ->
            value = newPhoneInput
        }
    }

    // Each source counts its own emissions; a value is produced only once the other source has emitted.
    val phoneValidity = MediatorLiveData<Boolean>().apply {
        // Both counters start at -1 and reach 0 on their source's first emission, so a profile
        // that arrives before any phone input produces no value.
        var mSkipCount = -1
        var pSkipCount = -1
        addSource(loadedProfile) { newProfile ->
            mSkipCount++
            if (pSkipCount >= 0) {
                // True only for a non-empty saved national phone equal to the current input; a
                // null profile gives false.
                value = newProfile != null &&
                    !newProfile.getNationalPhone().isNullOrEmpty() &&
                    newProfile.getNationalPhone() == phoneInput.value
            }
        }
        addSource(phoneInput) { newPhoneInput ->
            pSkipCount++
            if (mSkipCount >= 0) {
                val profile = loadedProfile.value
                value = profile != null &&
                    !profile.getNationalPhone().isNullOrEmpty() &&
                    profile.getNationalPhone() == newPhoneInput
            }
        }
    }

    /**
     * Yields the entered phone, or null when it equals the saved profile phone, so an unchanged
     * number is treated like no input; nothing is emitted until both sources have emitted once.
     */
    private val nextAvailableMediator = MediatorLiveData<String?>().apply {
        var skipCount = -1
        var pSkipCount = -1
        addSource(phoneInput) { newPhone ->
            pSkipCount++
            if (skipCount >= 0) {
                val profilePhone = phoneNumber.value
                value =
                    if (profilePhone != null && newPhone != null && (profilePhone == newPhone)) null else newPhone
            }
        }
        addSource(phoneNumber) { newProfilePhone ->
            skipCount++
            if (pSkipCount >= 0) {
                val phone = phoneInput.value
                value =
                    if (phone != null && newProfilePhone != null && (newProfilePhone == phone)) null else phone
            }
        }
    }

    /**
     * Pairs the filtered phone with the current region; as in the mediators above, the first value
     * comes only after both sources have emitted.
     */
    private val phoneInputAndRegionMediator = MediatorLiveData<Pair<String?, String?>>().apply {
        var skipMediatorCount = -1
        var skipRegionMediatorCount = -1
        addSource(nextAvailableMediator) { phone ->
            skipRegionMediatorCount++
            if (skipMediatorCount >= 0) {
                this.value = Pair(phone, selectedRegion.value)
            }
        }
        addSource(selectedRegion) { region ->
            skipMediatorCount++
            if (skipRegionMediatorCount >= 0) {
                this.value = Pair(nextAvailableMediator.value, region)
            }
        }
    }

    val nextAvailable: LiveData<Boolean> = phoneInputAndRegionMediator
        .switchMap { (first, second) ->
            liveData<Boolean> {
                // A null phone or region becomes an empty string. switchMap drops the previous
                // liveData block when a new pair arrives, and distinctUntilChanged suppresses
                // repeated results.
                PhoneMatchFlow(this@ProfilePhoneEditViewModel, first ?: "", second ?: "").emitMatch(this)
            }
        }
        .distinctUntilChanged()

    val loading = MutableLiveData(false)

    val verifyEvents = MediatorLiveData<Event<VerifyData>>()
    /**
     * The navigation streams wrap the raw event sources with throttleNavigationEvent in
     * viewModelScope.
     */
    val verifyNavigation = verifyEvents.throttleNavigationEvent(viewModelScope)
    val notificationEvents = MutableLiveData<Event<NotificationParam>>()
    val notificationNavigation = notificationEvents.throttleNavigationEvent(viewModelScope)
}
