/*
 * Backs the profile screen: it loads the profile and linked social networks, merges the user's
 * field edits into an editable copy, validates and saves that copy, binds and unbinds social
 * accounts, and runs logout. Setting refresh drives two switchMap chains that call the profile and
 * social-network use cases, and their results feed the loading flags, the editedProfile mediator,
 * the snackbar events and a full-screen error message. Edits flow through the edited* LiveData
 * into editedProfile, which isChangeAvailable combines with the loaded profile. Bind, unbind and
 * save each wrap one use-case call in a liveData builder, attach it as a mediator source and
 * remove it after its first result, so those calls start only once that mediator is observed.
 * While the logout coroutine is active, many actions raise blocking loading instead of going
 * ahead.
 */
package ru.ralnotra.android.feature.profile

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.collections.mutableMapOf
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.NAME
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.R.string as StringResources
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.auth.LogoutUseCase
import ru.ralnotra.android.domain.auth.SocialAuthUseCase
import ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.GetSocialNetworksUseCase
import ru.ralnotra.android.domain.profile.UnbindSocialNetworkUseCase
import ru.ralnotra.android.domain.profile.UpdateProfileUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.auth.social.data.SocialManager
import ru.ralnotra.android.services.ConnectivityService

/**
 * isCartNotEmptyUseCase and isUserAuthorizedUseCase are used only during construction, so they are
 * not kept as fields. screenName, which every analytics call here sends, is not declared in this
 * class and comes from a supertype.
 */
class ProfileViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val connectivityService: ConnectivityService,
    isCartNotEmptyUseCase: IsCartNotEmptyUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getSocialNetworksUseCase: GetSocialNetworksUseCase,
    private val unbindSocialNetworkUseCase: UnbindSocialNetworkUseCase,
    internal val socialAuthUseCase: SocialAuthUseCase,
    internal val logoutUseCase: LogoutUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "Profile") {

    /**
     * One Calendar instance is shared by every setBirthday call and is changed in place, so its
     * fields carry over from the previous call.
     */
    private val calendar = Calendar.getInstance()
    @SuppressLint("SimpleDateFormat")
    private val birthdayFormat = SimpleDateFormat("dd.MM.yyyy")

    private val refresh = MutableLiveData(false)
    private val _loading = MutableLiveData(false)
    internal val _socialLoading = MediatorLiveData<Set<SocialNetwork>>()
    /**
     * Each value set on refresh, including a repeated true, goes through the transform again,
     * marks loading and calls getProfileUseCase with that flag. The initial false makes the first
     * load run once the chain is observed.
     */
    private val resultProfile = refresh.switchMap {
        _loading.value = true
        getProfileUseCase(it)
    }
    /**
     * The loading flag clears here rather than in the switchMap, so it stays up until a result
     * arrives. An error maps to a null profile.
     */
    private val profile = resultProfile.map {
        _loading.value = false
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> null
        }
    }
    internal val editedFirstName = MutableLiveData<String>()
    internal val editedLastName = MutableLiveData<String>()
    internal val editedBirthday = MutableLiveData<String>()
    internal val editedGender = MutableLiveData<Int>()
    internal val editedVehiclePlate = MutableLiveData<String>()
    internal val editedVehicleColor = MutableLiveData<String>()
    /**
     * Merges the loaded profile with each field edit. A new profile value from a refresh is handed
     * to EditedProfileMerger, and each edited* source has its own observer.
     */
    val editedProfile: LiveData<Profile> = MediatorLiveData<Profile>().apply {
        addSource(profile, EditedProfileMerger(this, this@ProfileViewModel))
        addSource(editedFirstName, EditedProfileFirstName(this))
        addSource(editedLastName, EditedProfileLastName(this))
        addSource(editedBirthday, EditedProfileBirthday(this))
        addSource(editedGender, EditedProfileGender(this))
        addSource(editedVehiclePlate, EditedProfileVehiclePlate(this))
        addSource(editedVehicleColor, EditedProfileVehicleColor(this))
    }
    val isChangeAvailable = MediatorLiveData<Boolean>().apply {
        // Both counters start at -1 and are shared by the two observers, each of which gets its
        // own counter first and the other second. distinctUntilChanged below drops repeated equal
        // results.
        val profileVersion = IntRef().apply { element = -1 }
        val editedVersion = IntRef().apply { element = -1 }
        addSource(profile, CombineWithVersionCheck(profileVersion, editedVersion, this, editedProfile))
        addSource(editedProfile, CombineWithVersionCheck(editedVersion, profileVersion, this, profile))
    }.distinctUntilChanged()

    private var isClearCartConfirmed = false
    /**
     * Holds every network this screen supports. It is shown as loading while the social list is
     * fetched.
     */
    private val allSocials = setOf(SocialNetwork.VKONTAKTE)
    /**
     * This is triggered by the same refresh flag as the profile, so one refresh reloads both. It
     * marks every supported network as loading until the mapping below clears the set.
     */
    private val resultSocialNetworks = refresh.switchMap {
        _socialLoading.value = allSocials
        getSocialNetworksUseCase(it)
    }
    /**
     * Returns the set of currently bound networks, or null on error. onSocialClick and
     * onUnbindSocialConfirmed read it to decide between bind and unbind.
     */
    private val socialNetworks0 = resultSocialNetworks.map {
        _socialLoading.value = setOf()
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> null
        }
    }
    /**
     * These hold the networks with a bind or unbind call in flight. _socialLoading is always set
     * to their union, so one finishing operation does not hide the spinner of another.
     */
    internal val waitingSocialNetworkBind = mutableSetOf<SocialNetwork>()
    internal val waitingSocialNetworkUnbind = mutableSetOf<SocialNetwork>()
    /**
     * Nothing shown here changes this value, so phonePrefix and phoneMask each come from a single
     * lookup of this code.
     */
    private val isoCountry = MutableLiveData("RU")
    private val phonePrefix0 = isoCountry.map(PhonePrefixLookup)
    private val phoneMask0 = isoCountry.map(PhoneMaskLookup)
    /**
     * isCartEmpty is kept observed in init so that its value is filled when logout reads it.
     */
    private val isCartEmpty = isCartNotEmptyUseCase().map(CartEmptyMapper)

    /**
     * This holds the logout coroutine. Its isActive state is the guard that many handlers check
     * before acting.
     */
    private var logoutJob: Job? = null

    private val _nameErrorEvent = MutableLiveData<Event<ResourceString?>>()
    private val _familyErrorEvent = MutableLiveData<Event<ResourceString?>>()
    private val _vehicleInputNavigationEvent = MutableLiveData<Event<Vehicle>>()
    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    private val _genderNavigationEvent = MutableLiveData<Event<Unit>>()
    private val _bindSocialNavigationEvent = MutableLiveData<Event<SocialNetwork>>()
    private val _unbindSocialNavigationEvent = MutableLiveData<Event<SocialNetwork>>()
    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    /**
     * A load error from either chain becomes a snackbar only when an edited profile is already
     * shown. Otherwise errorMessage0 reports it as a full-screen error instead.
     */
    internal val _snackbarMessageEvent = MediatorLiveData<Event<SnackbarMessage>>().apply {
        val observer = Observer<Result<*>> {
            if (it is Result.Error && editedProfile.value != null) {
                value = Event(it.failure.toSnackbarMessage())
            }
        }
        addSource(resultProfile, observer)
        addSource(resultSocialNetworks, observer)
    }
    /**
     * This is the counterpart of the snackbar observer: an error with no editedProfile value yet
     * yields an ErrorMessage, and any other result clears it to null. Like any map, it computes
     * only while observed.
     */
    private val errorMessage0 = resultProfile.map {
        if (it is Result.Error && editedProfile.value == null) {
            it.failure.toErrorMessage()
        } else {
            null
        }
    }

    private val _blockingLoading = MutableLiveData(false)
    /**
     * This is true while the save call from onSaveProfile is pending. The save result is delivered
     * only while this mediator has an active observer.
     */
    private val _profileSaving = MediatorLiveData<Boolean>()

    val nameErrorEvent = _nameErrorEvent as LiveData<Event<ResourceString?>>
    val familyErrorEvent = _familyErrorEvent as LiveData<Event<ResourceString?>>
    val socialNetworks = socialNetworks0 as LiveData<Set<SocialNetwork>?>
    val phonePrefix = phonePrefix0 as LiveData<String>
    val phoneMask = phoneMask0 as LiveData<String>
    internal val vehicleInputNavigationEvent = _vehicleInputNavigationEvent.throttleNavigationEvent(viewModelScope)
    val closeNavigationEvent = _closeNavigationEvent.throttleNavigationEvent(viewModelScope)
    val genderNavigationEvent = _genderNavigationEvent.throttleNavigationEvent(viewModelScope)
    val bindSocialNavigationEvent = _bindSocialNavigationEvent.throttleNavigationEvent(viewModelScope)
    val unbindSocialNavigationEvent = _unbindSocialNavigationEvent.throttleNavigationEvent(viewModelScope)
    val notificationEvent = _notificationEvent.throttleNavigationEvent(viewModelScope)
    val snackbarMessageEvent = _snackbarMessageEvent as LiveData<Event<SnackbarMessage>?>
    val errorMessage = errorMessage0 as LiveData<ErrorMessage?>

    internal val blockingLoading = _blockingLoading as LiveData<Boolean>
    internal val loading = _loading as LiveData<Boolean>
    internal val profileSaving = _profileSaving as LiveData<Boolean>
    internal val socialLoading = _socialLoading as LiveData<Set<SocialNetwork>?>

    init {
        // The close event fires each time the authorization source emits false, for example after
        // logout clears the session.
        isUserAuthorizedUseCase().observe(this) {
            if (!it) _closeNavigationEvent.value = Event(Unit)
        }
        // An empty observer keeps the mapped cart LiveData active, because a map computes no value
        // without an observer, and logout needs isCartEmpty.value.
        isCartEmpty.observe(this) { }
    }

    fun onBackClick(backNavCallback: () -> Unit) {
        // Cancelling does not stop logoutUseCase, which runs in NonCancellable, but the steps
        // after it are skipped.
        if (logoutJob?.isActive == true) logoutJob?.cancel()
        backNavCallback.invoke()
    }

    fun onPhoneClick(phoneChangeNavCallback: () -> Unit) {
        logProfileEvent("tap_phone_profile")
        // A running logout blocks navigation. The handler only raises the blocking overlay and
        // never invokes the callback.
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            phoneChangeNavCallback.invoke()
        }
    }

    fun onEmailClick(emailChangeNav: () -> Unit) {
        logProfileEvent("tap_email_profile")
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            emailChangeNav.invoke()
        }
    }

    fun onSocialClick(socialNetwork: SocialNetwork) {
        // With no network, neither dialog opens and a network-error snackbar is shown. A network
        // already in the bound set asks for unbind, and any other asks for bind.
        if (connectivityService.isNetworkAvailable) {
            if (socialNetworks.value?.contains(socialNetwork) == true) {
                _unbindSocialNavigationEvent.value = Event(socialNetwork)
            } else {
                _bindSocialNavigationEvent.value = Event(socialNetwork)
            }
        } else {
            _snackbarMessageEvent.value = Event(IOFailure.NetworkError.toSnackbarMessage())
        }
    }

    fun onUnbindSocialConfirmed(socialNetwork: SocialNetwork) {
        // The unbind goes ahead only if the network is still bound. A stale confirmation does
        // nothing.
        if (socialNetworks.value?.contains(socialNetwork) == true) {

            waitingSocialNetworkUnbind.add(socialNetwork)
            // The liveData block runs the use case only once the source becomes active through
            // _socialLoading below.
            val result = liveData<Result<Unit>> {
                emit(unbindSocialNetworkUseCase(socialNetwork))
            }
            _socialLoading.value = waitingSocialNetworkUnbind + waitingSocialNetworkBind
            // The source is removed on its first value, so each call reports once. For example,
            // unbinding VKONTAKTE with nothing else pending sets loading to that network alone,
            // and the result empties the set again.
            _socialLoading.addSource(result) {
                _socialLoading.removeSource(result)
                waitingSocialNetworkUnbind.remove(socialNetwork)
                _socialLoading.value = waitingSocialNetworkUnbind + waitingSocialNetworkBind
                when (it) {
                    is Result.Success -> logUnbindSocial(socialNetwork)
                    is Result.Error -> _snackbarMessageEvent.value = Event(it.failure.toSnackbarMessage())
                }
            }
        }
    }

    /**
     * The callback receives the network and token from the social sign-in flow. It marks the
     * network as waiting and then sends the token to socialAuthUseCase.
     */
    private val socialManager = SocialManager { socialNetwork: SocialNetwork, token: String ->
        waitingSocialNetworkBind.add(socialNetwork)
        _socialLoading.value = waitingSocialNetworkUnbind + waitingSocialNetworkBind
        // This runs on the IO dispatcher, and the when lists each SocialNetwork value, so a new
        // enum constant has to be handled here.
        val result = liveData(Dispatchers.IO) {
            when (socialNetwork) {
                SocialNetwork.VKONTAKTE -> emit(socialAuthUseCase(SocialAuthUseCase.Params(SocialNetwork.VKONTAKTE, token)))
            }
        }
        _socialLoading.addSource(result) {
            _socialLoading.removeSource(result)
            when (it) {
                is Result.Success -> {
                    logBindSocial(socialNetwork)
                    waitingSocialNetworkBind.remove(socialNetwork)
                    _socialLoading.value = waitingSocialNetworkUnbind + waitingSocialNetworkBind
                }
                is Result.Error -> {
                    waitingSocialNetworkBind.remove(socialNetwork)
                    _socialLoading.value = waitingSocialNetworkUnbind + waitingSocialNetworkBind
                    _snackbarMessageEvent.value = Event(it.failure.toSnackbarMessage())
                }
            }
        }
    }

    private fun logUnbindSocial(socialNetwork: SocialNetwork) {
        analytics.logEvent(
            "profile_social_canceled",
            mutableMapOf(
                "screen_name" to screenName,
                "social_name" to socialNetwork.toSocialName()
            )
        )
    }

    internal fun logBindSocial(socialNetwork: SocialNetwork) {
        analytics.logEvent(
            "profile_social_added",
            mutableMapOf(
                "screen_name" to screenName,
                "social_name" to socialNetwork.toSocialName()
            )
        )
    }

    /**
     * Maps each network to the name sent as social_name in the bind and unbind analytics events.
     */
    private fun SocialNetwork.toSocialName() = when (this) {
        SocialNetwork.VKONTAKTE -> "Vkontakte"
    }

    fun onRefresh() {
        // During logout a refresh is refused: the pull-to-refresh loading is reset and the
        // blocking overlay is shown instead.
        if (logoutJob?.isActive == true) {
            _loading.value = false
            _blockingLoading.value = true
        } else {
            refresh.value = true
        }
    }

    fun setFirstName(firstName: String) {
        logProfileEvent("tap_name_profile")
        // Analytics is logged on every call, but the value is set only when it changes. A pending
        // name error is replaced by a null event, which clears it as the user types.
        if (editedFirstName.value != firstName) {
            if (_nameErrorEvent.value?.peek() != null) _nameErrorEvent.value = Event(null)
            editedFirstName.value = firstName
        }
    }

    fun setLastName(lastName: String) {
        logProfileEvent("update_family_profile")
        if (editedLastName.value != lastName) {
            if (_familyErrorEvent.value?.peek() != null) _familyErrorEvent.value = Event(null)
            editedLastName.value = lastName
        }
    }

    fun setBirthday(year: Int, month: Int, dayOfMonth: Int) {
        val birthdayString =
            if (year > 0 && month >= 0 && dayOfMonth > 0) {
                calendar.timeZone = TimeZone.getDefault()
                // The calendar is lenient, so an overflowing day rolls forward: (2001, 1, 30)
                // formats as "02.03.2001".
                calendar.set(year, month, dayOfMonth)
                birthdayFormat.format(calendar.time)
            } else {
                null
            }
        if (editedBirthday.value != birthdayString) editedBirthday.value = birthdayString
    }

    fun setGender(gender: Int) {
        logProfileEvent("selected_gender_profile")
        if (editedGender.value == null || editedGender.value != gender) editedGender.value = gender
    }

    fun onLogoutClick() {
        analytics.logEvent(
            "logout_click_from_profile",
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        // Logout only happens once the user confirms. The tag "logout_click" comes back through
        // onNotificationPositiveClick, which then calls logout().
        _notificationEvent.value = Event(
            NotificationParam(
                tag = "logout_click",
                title = ResourceString(R.string.feature_profile_logout_title),
                message = ResourceString(R.string.feature_profile_logout_message),
                negativeBtn = ResourceString(R.string.feature_profile_logout_negative),
                positiveBtn = ResourceString(R.string.feature_profile_logout_positive)
            )
        )
    }

    private fun logout() {
        // logout() runs three checks in order: a logout already running, a network connection, and
        // a cart that is empty or already confirmed for clearing.
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            if (connectivityService.isNetworkAvailable) {
                // A null cart state counts as empty. Only a known non-empty cart that has not been
                // confirmed opens the clear-cart dialog, whose "clear_cart" tag sets
                // isClearCartConfirmed and calls logout again.
                if (isClearCartConfirmed || isCartEmpty.value != false) {
                    logLogout()
                    logoutJob = viewModelScope.launch {
                        _blockingLoading.value = true
                        // NonCancellable lets logoutUseCase finish even if onBackClick cancels the
                        // job.
                        withContext(NonCancellable) {
                            logoutUseCase()
                        }
                        // If the job was cancelled during logout, withContext throws
                        // CancellationException as it returns, so the overlay reset and the close
                        // event below do not run.
                        _blockingLoading.value = false
                        _closeNavigationEvent.value = Event(Unit)
                    }
                } else {
                    _notificationEvent.value = Event(
                        NotificationParam(
                            tag = "clear_cart",
                            title = ResourceString(R.string.feature_profile_cart_clear_message),
                            message = ResourceString(R.string.feature_profile_cart_clear_title),
                            negativeBtn = ResourceString(R.string.feature_profile_cart_clear_positive),
                            positiveBtn = ResourceString(R.string.feature_profile_cart_clear_negative)
                        )
                    )
                }

            } else {
                _snackbarMessageEvent.value = Event(IOFailure.NetworkError.toSnackbarMessage())
            }
        }
    }

    private fun logLogout() =
        analytics.logEvent(
            "profile_exit",
            mutableMapOf("screen_name" to screenName)
        )

    fun onDeleteClick(profileDeleteNav: () -> Unit) {
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            if (connectivityService.isNetworkAvailable) {
                logDelete()
                profileDeleteNav.invoke()
            } else {
                _snackbarMessageEvent.value = Event(IOFailure.NetworkError.toSnackbarMessage())
            }
        }
    }

    private fun logDelete() {
        analytics.logEvent(
            "profile_click_to_delete",
            mutableMapOf("screen_name" to screenName)
        )
    }

    fun onClickEmailConfirmed(emailAcknowledgeNavCallback: (email: String) -> Unit) {
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            // An email that is null or empty is ignored and the callback is not invoked.
            val email = editedProfile.value?.email
            if (email?.isNotEmpty() == true) emailAcknowledgeNavCallback.invoke(email)
        }
    }

    fun onSaveProfile(backNavCallback: () -> Unit) {
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            // Nothing is saved without an editedProfile value. checkValid publishes field errors
            // as a side effect before a failed check ends the save.
            editedProfile.value?.let { profile ->
                if (profile.checkValid()) {
                    // As with the social calls, the update runs only once _profileSaving gets this
                    // source and is active.
                    val result = liveData<Result<Unit>> {
                        emit(updateProfileUseCase(profile))
                    }
                    _profileSaving.value = true
                    // The source is removed after the first result and the saving flag is cleared.
                    // Success navigates back, and a failure shows a snackbar.
                    _profileSaving.addSource(result) {
                        _profileSaving.removeSource(result)
                        _profileSaving.value = false
                        when (it) {
                            is Result.Success -> backNavCallback.invoke()
                            is Result.Error -> _snackbarMessageEvent.value =
                                Event(it.failure.toSnackbarMessage())
                        }
                    }
                }
            }
        }
    }

    internal fun onVehicleInputClick() {
        logProfileEvent("tap_vehicle_profile")
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            // The vehicle color is looked up by matching its id against the profile's
            // vehicleColor. If no color matches, the color is null and only the plate is passed
            // on.
            editedProfile.value?.let {
                _vehicleInputNavigationEvent.value =
                    Event(
                        Vehicle(
                            it.vehiclePlate,
                            Vehicle.Color.values().find { color ->
                                color.id == it.vehicleColor
                            })
                    )
            }
        }
    }

    /**
     * Created on first access, from observeVehicleSource or onCleared. NONE skips locking, so this
     * must be accessed from one thread.
     */
    private val vehicleObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<Vehicle>(VehicleChangeHandler(this))
    }

    /**
     * The vehicle observer is stopped before super.onCleared so that it ends along with the view
     * model.
     */
    override fun onCleared() {
        vehicleObserver.stopObserve()
        super.onCleared()
    }

    fun onGenderClick() {
        logProfileEvent("tap_gender_profile")
        if (logoutJob?.isActive == true) {
            _blockingLoading.value = true
        } else {
            _genderNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * The source is observed with the view model as lifecycle owner. Each call adds the same
     * shared observer.
     */
    fun observeVehicleSource(source: LiveData<Event<Vehicle>>) {
        source.observe(this, vehicleObserver)
    }

    /**
     * Both names are always checked, so both fields can show an error at once. `profile` here is
     * the loaded profile LiveData, not this edited copy.
     */
    private fun Profile.checkValid(): Boolean {
        var hasError = false
        val nameRegex = NAME.toRegex()
        when {
            // An empty first name is rejected only if the loaded profile had a non-empty one. A
            // name that was already empty may stay empty.
            firstName.isNullOrEmpty() -> if (profile.value?.firstName?.isNotEmpty() == true) {
                _nameErrorEvent.value =
                    Event(ResourceString(StringResources.common_ui_field_cannot_stay_empty))
                hasError = true
            }
            // A non-empty name must match the whole NAME pattern. Otherwise it gets the
            // incorrect-field error.
            firstName?.matches(nameRegex) == false -> {
                _nameErrorEvent.value =
                    Event(ResourceString(StringResources.common_ui_field_incorrect))
                hasError = true
            }
        }

        when {
            lastName.isNullOrEmpty() -> if (profile.value?.lastName?.isNotEmpty() == true) {
                _familyErrorEvent.value =
                    Event(ResourceString(StringResources.common_ui_field_cannot_stay_empty))
                hasError = true
            }
            lastName?.matches(nameRegex) == false -> {
                _familyErrorEvent.value =
                    Event(ResourceString(StringResources.common_ui_field_incorrect))
                hasError = true
            }
        }
        // Returns true only when neither name set an error.
        return hasError.not()
    }

    /**
     * Only the "logout_click" tag acts here. Positive clicks from other dialogs, including
     * "clear_cart", are ignored.
     */
    internal fun onNotificationPositiveClick(data: String?) {
        when (data) {
            "logout_click" -> logout()
        }
    }

    // In the clear-cart dialog the negative button carries the confirming action
    internal fun onNotificationNegativeClick(data: String?) {
        when (data) {
            "clear_cart" -> {
                // The flag is never reset, so a later logout() skips the cart check.
                isClearCartConfirmed = true
                logout()
            }
        }
    }

    /**
     * Sends the given event name with this screen's name, and is used for the plain tap and edit
     * events.
     */
    fun logProfileEvent(eventName: String) {
        analytics.logEvent(
            eventName,
            mutableMapOf("screen_name" to screenName)
        )
    }
}
