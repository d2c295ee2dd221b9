/*
 * Holds the state and rules of a personal-data claim form and drives whether its send button is
 * enabled. `start` builds the initial `MonopolyForm` in one of three ways: a saved form for a
 * rejected claim, a form built from the user profile for an incomplete claim, or an empty form
 * with a phone prefix. Each input handler then copies the edited field into `form` and schedules
 * that field's check through `checkDelayed`. After each check, `checkButton` re-validates the
 * whole form with `FormCheckHelper`. Passport images are uploaded as soon as they are picked.
 * Sending posts the form and then routes to a screen chosen by `target`.
 */
package ru.ralnotra.android.feature.monopoly.form

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.monopoly.ImageType
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase
import ru.ralnotra.android.domain.monopoly.SendFormFileUseCase
import ru.ralnotra.android.domain.monopoly.SendFormUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.domain.files.GetFileNameUseCase

/**
 * Analytics screen tracking is delegated to an `AnalyticsScreenModel` built with the screen name
 * "MonopolyForm"; the use cases are called only from the handlers below, so nothing loads until
 * the screen calls `start`.
 */
class MonopolyFormViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    internal val sendFormUseCase: SendFormUseCase,
    private val sendFormFileUseCase: SendFormFileUseCase,
    private val getFileNameUseCase: GetFileNameUseCase,
    private val getMonopolyFormUseCase: GetMonopolyFormUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    getMonopolyFormConditionsLinkUseCase: GetMonopolyFormConditionsLinkUseCase
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(
    analytics,
    "MonopolyForm"
) {

    companion object {
        const val PERMISSIONS_REQUEST_READ = 420
        const val READ_REQUEST_CODE = 42
    }

    /**
     * Only set while the saved form of a rejected claim is being fetched in `start`; the other
     * `start` branches never touch it.
     */
    private val _loading = MutableLiveData<Boolean>()
    internal val loading: LiveData<Boolean> get() = _loading

    /**
     * True while either the final send or a passport file upload is running, so both share one
     * progress indicator on the button.
     */
    internal val _buttonLoading = MutableLiveData<Boolean>()
    internal val buttonLoading: LiveData<Boolean> get() = _buttonLoading

    /**
     * Owns per-field validation and the error events below; each check is called both by a single
     * field's debounced check and by the whole-form pass in `checkButton`.
     */
    internal val formCheckHelper = FormCheckHelper()

    internal val nameErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.nameErrorEvent
    internal val familyErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.familyErrorEvent
    internal val patronymicErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.patronymicErrorEvent
    internal val birthdayErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.birthdayErrorEvent
    internal val phoneErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.phoneErrorEvent
    internal val emailErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.emailErrorEvent
    internal val innErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.innErrorEvent
    internal val residentErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.residentErrorEvent
    internal val citizenErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.citizenErrorEvent
    internal val ageErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.ageErrorEvent
    internal val passportNumberErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.passportNumberErrorEvent
    internal val passportDateErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.passportDateErrorEvent
    internal val passportIssuerErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.passportIssuerErrorEvent
    internal val registrationIndexErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.registrationIndexErrorEvent
    internal val registrationCountryErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.registrationCountryErrorEvent
    internal val registrationCityErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.registrationCityErrorEvent
    internal val registrationStreetErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.registrationStreetErrorEvent
    internal val registrationHouseErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.registrationHouseErrorEvent
    internal val registrationApartmentErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.registrationApartmentErrorEvent
    internal val residenceIndexErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.residenceIndexErrorEvent
    internal val residenceCountryErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.residenceCountryErrorEvent
    internal val residenceCityErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.residenceCityErrorEvent
    internal val residenceStreetErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.residenceStreetErrorEvent
    internal val residenceHouseErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.residenceHouseErrorEvent
    internal val residenceApartmentErrorEvent: LiveData<Event<ResourceString?>> = formCheckHelper.residenceApartmentErrorEvent

    /**
     * Mediators rather than the helper's streams directly, so `onFileSelected` can also push an
     * upload error (such as the size error) into the same stream the helper writes its validation
     * errors to.
     */
    private val _passportMainFileErrorEvent: MediatorLiveData<Event<IResourceString?>>
    internal val passportMainFileErrorEvent: LiveData<Event<IResourceString?>>
    private val _passportRegistrationFileErrorEvent: MediatorLiveData<Event<IResourceString?>>
    internal val passportRegistrationFileErrorEvent: LiveData<Event<IResourceString?>>

    internal val _formSendErrorEvent = MutableLiveData<Event<ErrorMessage>>()
    internal val formSendErrorEvent: LiveData<Event<ErrorMessage>> get() = _formSendErrorEvent

    /**
     * Throttled so rapid repeated taps on a select button open the picker once; the same source is
     * reused by `onPermissionGranted`.
     */
    private val _fileSelectNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val fileSelectNavigationEvent: LiveData<Event<Unit>> =
        _fileSelectNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Which passport slot the next picked file belongs to, since both slots share one picker event
     * and one result callback.
     */
    private enum class FileSelection {
        PASSPORT_MAIN,
        PASSPORT_REGISTRATION
    }

    /**
     * Set by a select click and read when the picked file arrives; it is reset to null after the
     * upload so a stray later result uploads nothing.
     */
    private var pendingFileSelection: FileSelection? = null

    private val _filePermissionDeniedEvent = MutableLiveData<Event<Unit>>()
    internal val filePermissionDeniedEvent: LiveData<Event<Unit>> = _filePermissionDeniedEvent

    /**
     * Both come from `start`; without `claimId` neither file uploads nor sending do anything.
     */
    private var claimId: String? = null
    private var claimStatus: MonopolySticker.ClaimStatus? = null

    /**
     * Kept current by observing the selected-city source in `init`; used only to add a "city"
     * parameter to analytics events when known.
     */
    private var selectedCityId: String? = null

    /**
     * Starts false so the button is disabled until `checkButton` proves the form valid and the
     * terms checked.
     */
    private val _buttonEnabled = MutableLiveData(false)
    internal val buttonEnabled: LiveData<Boolean> get() = _buttonEnabled

    private val _passportMainFilename = MutableLiveData<String>()
    internal val passportMainFilename: LiveData<String> get() = _passportMainFilename

    private val _passportRegistrationFilename = MutableLiveData<String>()
    internal val passportRegistrationFilename: LiveData<String> get() = _passportRegistrationFilename

    /**
     * The form being edited; null until `start` produces one, and while null every input handler
     * leaves it null through the `?.copy` calls.
     */
    internal var form: MonopolyForm? = null

    /**
     * Carries `target.id` to the next screen after a successful send; throttled like the other
     * navigation events.
     */
    private val _nonFoodHighPriceNavigationEvent = MutableLiveData<Event<String>>()
    internal val nonFoodHighPriceNavigationEvent: LiveData<Event<String>> =
        _nonFoodHighPriceNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _streetNavigationEvent = MutableLiveData<Event<String>>()
    internal val streetNavigationEvent: LiveData<Event<String>> =
        _streetNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Raw click source for the terms link; it is throttled and paired with the loaded link in
     * `init`.
     */
    private val _termsLinkTriggerEvent = MutableLiveData<Event<Unit>>()

    internal val termsLinkNavigationEvent: LiveData<Event<String>>

    /**
     * The mediators must be created and wired before their public aliases are assigned, because
     * those aliases are `val`s that can only be set once here.
     */
    init {
        _passportMainFileErrorEvent = MediatorLiveData<Event<IResourceString?>>()
        _passportMainFileErrorEvent.addSource(formCheckHelper.passportMainFileErrorEvent) {
            _passportMainFileErrorEvent.value = it
        }
        passportMainFileErrorEvent = _passportMainFileErrorEvent
        _passportRegistrationFileErrorEvent = MediatorLiveData<Event<IResourceString?>>()
        _passportRegistrationFileErrorEvent.addSource(formCheckHelper.passportRegistrationFileErrorEvent) {
            _passportRegistrationFileErrorEvent.value = it
        }
        passportRegistrationFileErrorEvent = _passportRegistrationFileErrorEvent
        // Observed with the view model itself as lifecycle owner, so the city id is kept current
        // for the analytics calls in `openTarget`.
        val selectedCityIdData = getSelectedCityIdUseCase.invoke()
        selectedCityIdData.observe(this) {
            selectedCityId = it
        }

        // When the link is missing or failed, `getOrNull().orEmpty()` yields an empty string, so
        // observers must handle an empty link.
        val termsLinkLiveData = _termsLinkTriggerEvent.throttleNavigationEvent(viewModelScope)
        val navLink = getMonopolyFormConditionsLinkUseCase.invoke()

        // Pairs the throttled click on the terms link with the loaded conditions link
        termsLinkNavigationEvent = termsLinkLiveData.combineWith(navLink) { _, link ->
            Event(link?.getOrNull().orEmpty())
        }
    }

    /**
     * Must be called before any input handler, because it creates `form`; the ids are stored first
     * so later sends and uploads can use them.
     */
    internal fun start(
        target: MonopolyFormTarget?,
        claimId: String?,
        claimStatus: MonopolySticker.ClaimStatus?
    ) {
        this.target = target
        this.claimId = claimId
        this.claimStatus = claimStatus

        // A saved form is fetched only when there is a claim id and the status is REJECTED; a null
        // id with REJECTED status falls through to the empty-form branch.
        if (claimId != null && claimStatus == MonopolySticker.ClaimStatus.REJECTED) {
            _loading.value = true
            viewModelScope.launch {
                val response = getMonopolyFormUseCase.invoke(claimId)
                if (response is Result.Success) {
                    form = response.data
                    _formReadyEvent.postValue(Event(response.data))
                    // After a saved form loads, every field is validated at once so the button
                    // reflects what was restored; the helper receives `forced = true,
                    // incorrectAllowed = false`.
                    checkButton(true, false)
                } else if (response is Result.Error) {
                    // On a failed fetch the user gets a blank form seeded with `phonePrefix`, so
                    // the screen still opens.
                    val emptyForm = MonopolyForm.createWithPhone(phonePrefix)
                    form = emptyForm
                    _formReadyEvent.postValue(Event(emptyForm))
                }
                _loading.postValue(false)
            }
        } else if (claimStatus == MonopolySticker.ClaimStatus.INCOMPLETE) {
            // `profileFailed` is written inside `map` before the observer sees the mapped value,
            // which lets the observer tell a failed load (null and true) apart from one that is
            // still pending (null and false).
            var profileFailed = false
            val liveProfile = getProfileUseCase.invoke(false).map {
                profileFailed = it is Result.Error
                if (it is Result.Success) it.data else null
            }
            // The observer detaches itself after the first usable outcome, so later profile
            // updates do not overwrite what the user has typed.
            liveProfile.observe(this, object : Observer<Profile?> {
                override fun onChanged(profile: Profile?) {
                    if (profile != null) {
                        liveProfile.removeObserver(this)
                        val profileForm = toMonopolyForm(profile)
                        form = profileForm
                        _formReadyEvent.postValue(Event(profileForm))
                    } else if (profileFailed) {
                        liveProfile.removeObserver(this)
                        val emptyForm = MonopolyForm.createWithPhone(phonePrefix)
                        form = emptyForm
                        _formReadyEvent.postValue(Event(emptyForm))
                    }
                }
            })
        } else {
            // New claims and any other status start from an empty form that holds only the phone
            // prefix.
            val emptyForm = MonopolyForm.createWithPhone(phonePrefix)
            form = emptyForm
            _formReadyEvent.postValue(Event(emptyForm))
        }
    }

    /**
     * Both values are copied into locals so the smart casts hold while the coroutine runs.
     */
    internal fun onSendClick() {
        val claimId = claimId
        val form = form
        if (claimId != null && form != null) {
            // Forced full validation both shows every field's error and decides whether to send;
            // if it fails nothing is sent and the button state is updated.
            val checkResult = checkButton(true)
            if (checkResult) {
                viewModelScope.launch {
                    _buttonLoading.postValue(true)

                    val result =
                        sendFormUseCase.invoke(SendFormUseCase.Params(claimId, form))

                    if (result is Result.Success) {
                        openTarget()
                    } else if (result is Result.Error) {
                        // The failure's own text becomes the message; the first argument of
                        // `ErrorMessage` is left null.
                        val errorMessage = ErrorMessage(null, result.failure.toResourceString())
                        _formSendErrorEvent.postValue(Event(errorMessage))
                    }
                    _buttonLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Only two target ids lead anywhere; with a null target or any other id a successful send has
     * no visible effect.
     */
    internal fun openTarget() {
        val target = target ?: return
        if (target.targetId == "NON_FOOD_HIGH_PRICE") {
            // Each branch logs its own event name with the screen name and, when known, the
            // selected city, then posts `target.id` to the matching navigation event.
            val params = mutableMapOf<String, String>("screen_name" to screenName)
            val cityId = selectedCityId
            if (cityId != null) {
                params["city"] = cityId
            }
            analytics.logEvent("mnp_nfood_prize_form_sent", params)
            _nonFoodHighPriceNavigationEvent.postValue(Event(target.id))
        } else if (target.targetId == "STREET") {
            val params = mutableMapOf<String, String>("screen_name" to screenName)
            val cityId = selectedCityId
            if (cityId != null) {
                params["city"] = cityId
            }
            analytics.logEvent("mnp_street_prize_form_sent", params)
            _streetNavigationEvent.postValue(Event(target.id))
        }
    }

    /**
     * The slot is remembered before the picker opens, because the result callback carries only the
     * `Uri`.
     */
    internal fun onPassportMainSelectClick() {
        pendingFileSelection = FileSelection.PASSPORT_MAIN
        _fileSelectNavigationEvent.value = Event(Unit)
    }

    internal fun onPassportRegistrationSelectClick() {
        pendingFileSelection = FileSelection.PASSPORT_REGISTRATION
        _fileSelectNavigationEvent.value = Event(Unit)
    }

    /**
     * Without a claim id there is nothing to attach the file to, so the pick is ignored.
     */
    internal fun onFileSelected(uri: Uri) {
        val claimId = claimId ?: return
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _buttonLoading.value = true
            }
            // Read inside the coroutine, so the slot is whatever was pending when the upload
            // started.
            val selection = pendingFileSelection
            when (selection) {
                FileSelection.PASSPORT_MAIN -> {
                    val resultValue = sendFormFileUseCase.invoke(
                        SendFormFileUseCase.Params(claimId, ImageType.PASSPORT_MAIN, uri)
                    )
                    if (resultValue is Result.Error) {
                        // The size-limit failure gets a dedicated message; any other failure shows
                        // its own text.
                        var resString: IResourceString = ResourceString(R.string.feature_monopoly_file_size_error)
                        val failure = resultValue.failure
                        if (failure != SendFormFileUseCase.FileSizeError) {
                            resString = failure.toResourceString()
                        }
                        _passportMainFileErrorEvent.value = Event(resString)
                        _passportMainFilename.postValue(null)
                        // A failed upload clears the stored file value to "", so the file check in
                        // `checkButton` no longer passes with an earlier upload.
                        form = form?.copy(passportMainFile = "")
                        checkButton(false)
                    } else if (resultValue is Result.Success) {
                        val fileName = getFileNameUseCase.invoke(uri)
                        _passportMainFilename.postValue(fileName)
                        _passportMainFileErrorEvent.postValue(null)
                        // The value returned by the upload is what gets stored in the form, not
                        // the local file name; the file name is only shown to the user.
                        form = form?.copy(passportMainFile = resultValue.data)
                        // A zero delay runs the file check at once and then re-evaluates the
                        // button.
                        checkDelayed("passportMainFile", 0L) {
                            formCheckHelper.checkPassportMainFileValid(resultValue.data, true)
                        }
                    }
                }
                FileSelection.PASSPORT_REGISTRATION -> {
                    val resultValue = sendFormFileUseCase.invoke(
                        SendFormFileUseCase.Params(claimId, ImageType.PASSPORT_REGISTRATION, uri)
                    )
                    if (resultValue is Result.Error) {
                        var resString: IResourceString = ResourceString(R.string.feature_monopoly_file_size_error)
                        val failure = resultValue.failure
                        if (failure != SendFormFileUseCase.FileSizeError) {
                            resString = failure.toResourceString()
                        }
                        _passportRegistrationFileErrorEvent.value = Event(resString)
                        _passportRegistrationFilename.postValue(null)
                        form = form?.copy(passportRegistrationFile = "")
                        checkButton(false)
                    } else if (resultValue is Result.Success) {
                        val fileName = getFileNameUseCase.invoke(uri)
                        _passportRegistrationFilename.postValue(fileName)
                        _passportRegistrationFileErrorEvent.postValue(null)
                        form = form?.copy(passportRegistrationFile = resultValue.data)
                        checkDelayed("passportRegistrationFile", 0L) {
                            formCheckHelper.checkPassportRegistrationFileValid(resultValue.data, true)
                        }
                    }
                }
                null -> {}
            }
            // Cleared after either outcome, so a later result without a new select click lands in
            // the `null` branch and uploads nothing.
            pendingFileSelection = null
            withContext(Dispatchers.Main) {
                _buttonLoading.value = false
            }
        }
    }

    /**
     * Only reports the denial; the pending slot is kept, so a later grant still uploads to the
     * same slot.
     */
    internal fun onPermissionDenied() {
        _filePermissionDeniedEvent.value = Event(Unit)
    }

    /**
     * Re-opens the picker after the permission is granted, reusing the slot chosen by the earlier
     * select click.
     */
    internal fun onPermissionGranted() {
        _fileSelectNavigationEvent.value = Event(Unit)
    }

    /**
     * Text fields share one pattern: store the value, then check it after 1000 ms of quiet, or at
     * once when `isForced` is true (for example, when the field loses focus).
     */
    internal fun onNameInput(s: String, isForced: Boolean = false) {
        form = form?.copy(name = s)
        checkDelayed("name", getDelay(isForced)) {
            formCheckHelper.checkNameValid(s, true)
        }
    }

    internal fun onFamilyInput(s: String, isForced: Boolean = false) {
        form = form?.copy(family = s)
        checkDelayed("family", getDelay(isForced)) {
            formCheckHelper.checkFamilyValid(s, true)
        }
    }

    internal fun onPatronymicInput(s: String, isForced: Boolean = false) {
        form = form?.copy(patronymic = s)
        checkDelayed("patronymic", getDelay(isForced)) {
            formCheckHelper.checkPatronymicValid(s, true)
        }
    }

    /**
     * A blank value does not overwrite the stored date; the stored date, or "" when there is none,
     * is revalidated at once, so clearing the widget keeps the last picked date.
     */
    internal fun onBirthdayInput(s: String) {
        val resolvedText = if (s.isBlank()) {
            form?.birthday ?: ""
        } else {
            form = form?.copy(birthday = s)
            s
        }
        checkDelayed("birthday", 0L) {
            formCheckHelper.checkBirthdayValid(resolvedText, true)
        }
    }

    internal fun onPhoneInput(s: String, isForced: Boolean = false) {
        // Spaces and hyphens are stripped before storing, so "+7 912-345-67-89" is stored and
        // checked as "+79123456789".
        val cleaned = s.replace(" ", "").replace("-", "")
        form = form?.copy(phone = cleaned)
        checkDelayed("phone", getDelay(isForced)) {
            formCheckHelper.checkPhoneValid(cleaned, true)
        }
    }

    internal fun onEmailInput(s: String, isForced: Boolean = false) {
        form = form?.copy(email = s)
        checkDelayed("email", getDelay(isForced)) {
            formCheckHelper.checkEmailValid(s, true)
        }
    }

    internal fun onInnInput(s: String, isForced: Boolean = false) {
        form = form?.copy(inn = s)
        checkDelayed("inn", getDelay(isForced)) {
            formCheckHelper.checkInnValid(s, true)
        }
    }

    /**
     * Checkbox-style inputs are checked immediately, with no debounce, because they change only on
     * a discrete tap.
     */
    internal fun onTaxResidentInput(s: Boolean) {
        form = form?.copy(taxResident = s)
        checkDelayed("taxResident", 0L) {
            formCheckHelper.checkTaxResidentValid(s, true)
        }
    }

    internal fun onCitizenInput(s: Boolean) {
        form = form?.copy(citizen = s)
        checkDelayed("citizen", 0L) {
            formCheckHelper.checkCitizenValid(s, true)
        }
    }

    internal fun onAgeOver18Input(s: Boolean) {
        form = form?.copy(ageOver18 = s)
        checkDelayed("ageOver18", 0L) {
            formCheckHelper.checkAgeValid(s, true)
        }
    }

    internal fun onPassportNumberInput(s: String, isForced: Boolean = false) {
        form = form?.copy(passportNumber = s)
        checkDelayed("passportNumber", getDelay(isForced)) {
            formCheckHelper.checkPassportNumberValid(s, true)
        }
    }

    /**
     * Same blank-keeps-stored-value rule as `onBirthdayInput`, applied to the passport issue date.
     */
    internal fun onPassportDateInput(s: String) {
        val resolvedText = if (s.isBlank()) {
            form?.passportDate ?: ""
        } else {
            form = form?.copy(passportDate = s)
            s
        }
        checkDelayed("passportDate", 0L) {
            formCheckHelper.checkPassportDateValid(resolvedText, true)
        }
    }

    internal fun onPassportIssuerInput(s: String, isForced: Boolean = false) {
        form = form?.copy(passportIssuer = s)
        checkDelayed("passportIssuer", getDelay(isForced)) {
            formCheckHelper.checkPassportIssuerValid(s, true)
        }
    }

    internal fun onRegistrationIndexInput(s: String, isForced: Boolean = false) {
        form = form?.copy(registrationIndex = s)
        checkDelayed("registrationIndex", getDelay(isForced)) {
            formCheckHelper.checkRegistrationIndexValid(s, true)
        }
    }

    internal fun onRegistrationCountryInput(s: String, isForced: Boolean = false) {
        form = form?.copy(registrationCountry = s)
        checkDelayed("registrationCountry", getDelay(isForced)) {
            formCheckHelper.checkRegistrationCountryValid(s, true)
        }
    }

    internal fun onRegistrationCityInput(s: String, isForced: Boolean = false) {
        form = form?.copy(registrationCity = s)
        checkDelayed("registrationCity", getDelay(isForced)) {
            formCheckHelper.checkRegistrationCityValid(s, true)
        }
    }

    internal fun onRegistrationStreetInput(s: String, isForced: Boolean = false) {
        form = form?.copy(registrationStreet = s)
        checkDelayed("registrationStreet", getDelay(isForced)) {
            formCheckHelper.checkRegistrationStreetValid(s, true)
        }
    }

    internal fun onRegistrationHouseInput(s: String, isForced: Boolean = false) {
        form = form?.copy(registrationHouse = s)
        checkDelayed("registrationHouse", getDelay(isForced)) {
            formCheckHelper.checkRegistrationHouseValid(s, true)
        }
    }

    internal fun onRegistrationApartmentInput(s: String, isForced: Boolean = false) {
        form = form?.copy(registrationApartment = s)
        checkDelayed("registrationApartment", getDelay(isForced)) {
            formCheckHelper.checkRegistrationApartmentValid(s, true)
        }
    }

    internal fun onResidenceIndexInput(s: String, isForced: Boolean = false) {
        form = form?.copy(residenceIndex = s)
        checkDelayed("residenceIndex", getDelay(isForced)) {
            formCheckHelper.checkResidenceIndexValid(s, true)
        }
    }

    internal fun onResidenceCountryInput(s: String, isForced: Boolean = false) {
        form = form?.copy(residenceCountry = s)
        checkDelayed("residenceCountry", getDelay(isForced)) {
            formCheckHelper.checkResidenceCountryValid(s, true)
        }
    }

    internal fun onResidenceCityInput(s: String, isForced: Boolean = false) {
        form = form?.copy(residenceCity = s)
        checkDelayed("residenceCity", getDelay(isForced)) {
            formCheckHelper.checkResidenceCityValid(s, true)
        }
    }

    internal fun onResidenceStreetInput(s: String, isForced: Boolean = false) {
        form = form?.copy(residenceStreet = s)
        checkDelayed("residenceStreet", getDelay(isForced)) {
            formCheckHelper.checkResidenceStreetValid(s, true)
        }
    }

    internal fun onResidenceHouseInput(s: String, isForced: Boolean = false) {
        form = form?.copy(residenceHouse = s)
        checkDelayed("residenceHouse", getDelay(isForced)) {
            formCheckHelper.checkResidenceHouseValid(s, true)
        }
    }

    internal fun onResidenceApartmentInput(s: String, isForced: Boolean = false) {
        form = form?.copy(residenceApartment = s)
        checkDelayed("residenceApartment", getDelay(isForced)) {
            formCheckHelper.checkResidenceApartmentValid(s, true)
        }
    }

    /**
     * Number of debounced checks still waiting; while it is above zero `checkButton` keeps the
     * button disabled, so it cannot be enabled from stale values.
     */
    internal val checksCount = AtomicInteger(0)
    /**
     * At most one pending job per field key; a null entry means nothing is pending for that key.
     */
    internal val checkJobs = HashMap<String, Job?>()

    // Debounces validation per field key; the button stays disabled while checks are pending
    private fun checkDelayed(key: String, delay: Long = 1000L, action: () -> Unit) {
        // Replacing a pending check cancels it and gives back its count. Typing "A" then "An" on
        // the name field moves the count 0→1, then 1→0→1, and after 1000 ms of quiet back to 0.
        val existingJob = checkJobs[key]
        if (existingJob != null) {
            existingJob.cancel()
            checksCount.decrementAndGet()
            checkJobs[key] = null
        }
        // The job decrements the count and clears its own entry before calling `checkButton`, so
        // that final call sees zero pending checks when this was the last one.
        if (delay > 0L) {
            checksCount.incrementAndGet()
            checkJobs[key] = viewModelScope.launch {
                delay(delay)
                action.invoke()
                checksCount.decrementAndGet()
                checkJobs[key] = null
                checkButton(false)
            }
        } else {
            // Runs synchronously after any pending job for the same key has been cancelled, so an
            // older delayed check cannot overwrite this result.
            action.invoke()
            checkButton(false)
        }
    }

    private var isTermsChecked = false

    /**
     * Returns true only when no check is pending, `form` exists, every field passes and the terms
     * box is checked; it also publishes that value to `buttonEnabled`.
     */
    internal fun checkButton(forced: Boolean, incorrectAllowed: Boolean = true): Boolean {
        var result = false
        // Any pending debounced check makes the result false without validating anything.
        if (checksCount.get() == 0) {
            val checkedTerms = isTermsChecked
            val formSnapshot = form
            var valid = false
            if (formSnapshot != null) {
                // Infix `and` evaluates both operands, unlike `&&`, so every field's check runs
                // and can emit its error even after an earlier field fails.
                valid = formCheckHelper.checkNameValid(formSnapshot.name, forced, incorrectAllowed) and
                    formCheckHelper.checkFamilyValid(formSnapshot.family, forced, incorrectAllowed) and
                    formCheckHelper.checkPatronymicValid(formSnapshot.patronymic, forced) and
                    formCheckHelper.checkBirthdayValid(formSnapshot.birthday, forced, incorrectAllowed) and
                    formCheckHelper.checkPhoneValid(formSnapshot.phone, forced, incorrectAllowed) and
                    formCheckHelper.checkEmailValid(formSnapshot.email, forced, incorrectAllowed) and
                    formCheckHelper.checkInnValid(formSnapshot.inn, forced, incorrectAllowed) and
                    formCheckHelper.checkTaxResidentValid(formSnapshot.taxResident, forced, incorrectAllowed) and
                    formCheckHelper.checkCitizenValid(formSnapshot.citizen, forced, incorrectAllowed) and
                    formCheckHelper.checkAgeValid(formSnapshot.ageOver18, forced, incorrectAllowed) and
                    formCheckHelper.checkPassportNumberValid(formSnapshot.passportNumber, forced, incorrectAllowed) and
                    formCheckHelper.checkPassportDateValid(formSnapshot.passportDate, forced, incorrectAllowed) and
                    formCheckHelper.checkPassportIssuerValid(formSnapshot.passportIssuer, forced, incorrectAllowed) and
                    formCheckHelper.checkRegistrationIndexValid(formSnapshot.registrationIndex, forced, incorrectAllowed) and
                    formCheckHelper.checkRegistrationCountryValid(formSnapshot.registrationCountry, forced, incorrectAllowed) and
                    formCheckHelper.checkRegistrationCityValid(formSnapshot.registrationCity, forced, incorrectAllowed) and
                    formCheckHelper.checkRegistrationStreetValid(formSnapshot.registrationStreet, forced, incorrectAllowed) and
                    formCheckHelper.checkRegistrationHouseValid(formSnapshot.registrationHouse, forced, incorrectAllowed) and
                    formCheckHelper.checkRegistrationApartmentValid(formSnapshot.registrationApartment, forced) and
                    formCheckHelper.checkResidenceIndexValid(formSnapshot.residenceIndex, forced, incorrectAllowed) and
                    formCheckHelper.checkResidenceCountryValid(formSnapshot.residenceCountry, forced, incorrectAllowed) and
                    formCheckHelper.checkResidenceCityValid(formSnapshot.residenceCity, forced, incorrectAllowed) and
                    formCheckHelper.checkResidenceStreetValid(formSnapshot.residenceStreet, forced, incorrectAllowed) and
                    formCheckHelper.checkResidenceHouseValid(formSnapshot.residenceHouse, forced, incorrectAllowed) and
                    formCheckHelper.checkResidenceApartmentValid(formSnapshot.residenceApartment, forced, incorrectAllowed)
            }
            // With all fields valid but the terms unchecked the result is still false, so
            // `setTermsChecked` must re-run this method.
            result = valid and checkedTerms
        }
        // Uses `value`, so this must run on the main thread; the callers above run either on it or
        // in `viewModelScope` coroutines.
        _buttonEnabled.value = result
        return result
    }

    /**
     * `month` follows `Calendar`'s zero-based months, so (2000, 0, 15) is 15 January 2000. The
     * result is formatted with the helper's own `dateFormat` so it matches what the date checks
     * expect.
     */
    internal fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        return formCheckHelper.dateFormat.format(calendar.time)
    }

    /**
     * Pattern of birthdays as they arrive in the profile; they are converted to the helper's
     * format in `toMonopolyForm`.
     */
    private val profileDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Seed for empty forms through `MonopolyForm.createWithPhone`, so the phone field starts with
     * the country code.
     */
    internal val phonePrefix = "+7"

    /**
     * Carries over first name, last name, birthday, phone and email; a missing profile value
     * becomes "".
     */
    internal fun toMonopolyForm(profile: Profile): MonopolyForm {
        val firstName = profile.firstName ?: ""
        val lastName = profile.lastName ?: ""
        var birthday = ""

        // A birthday that does not parse as "dd.MM.yyyy" is dropped and left as "", so the
        // birthday check flags it instead of the form failing to build.
        profile.birthday?.let {
            try {
                val parsedDate: Date? = profileDateFormat.parse(it)
                parsedDate?.let { date ->
                    birthday = formCheckHelper.dateFormat.format(date)
                }
            } catch (ignored: ParseException) {
            }
        }

        val phoneRaw = profile.phone ?: ""
        val formattedPhone = phoneRaw
        val email = profile.email ?: ""

        // The arguments are positional, so their order must follow the `MonopolyForm` constructor.
        // After email come an empty inn, the three flags set to false, and "" for the passport,
        // address and file fields.
        return MonopolyForm(
            firstName, lastName, "", birthday, formattedPhone, email, "",
            false, false, false, "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", ""
        )
    }

    /**
     * Set by `start`; it decides where `openTarget` navigates after a successful send.
     */
    var target: MonopolyFormTarget? = null

    /**
     * Re-evaluates the button at once, because the terms flag takes part in `checkButton` but has
     * no check of its own.
     */
    internal fun setTermsChecked(isTermsChecked: Boolean) {
        this.isTermsChecked = isTermsChecked
        checkButton(false)
    }

    /**
     * Fired once per `start` outcome with the initial form, so the screen can fill its fields from
     * it.
     */
    internal val _formReadyEvent = MutableLiveData<Event<MonopolyForm>>()
    internal val formReadyEvent: LiveData<Event<MonopolyForm>> get() = _formReadyEvent

    /**
     * Only fires the trigger; the link itself comes from the pairing built in `init`.
     */
    internal fun onTermsLinkClick() {
        _termsLinkTriggerEvent.value = Event(Unit)
    }

    /**
     * Forced input is checked with no delay; normal typing waits 1000 ms, matching the default of
     * `checkDelayed`.
     */
    private fun getDelay(isForced: Boolean): Long = if (isForced) 0L else 1000L
}
