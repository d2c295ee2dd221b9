/*
 * Keeps an editable form snapshot and recomputes whether it may be submitted after each field
 * edit. Each setter copies the new value into savedFormData and hands a per-field check to
 * checkDelayed. checkDelayed either runs the check at once or schedules it after one second, and
 * it cancels any older pending check for the same field. After each check, updateCanSubmit runs
 * the validators chosen by formMode, ANDs the result with isFraudCheckPassed and publishes it in
 * isFormValid. Separately, init merges throttled submit events with the latest repository config
 * result into combinedResult.
 */
package unnamed

import ru.ralnotra.android.domain.monopoly.MonopolyRepository
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.feature.monopoly.form.FormMode

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import android.app.Application
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class MonopolyFormViewModel(
    application: Application,
    val analyticsTracker: AnalyticsTracker,
    val resourceProvider: ResourceProvider,
    ctfValidator: CtfValidator,
    anti: AppContextHolder,
    val contentWrapper: ContentWrapper2,
    val profileRepository: ProfileRepository,
    contentHolder: ContentHolder2,
    routingUtils: MonopolyDataSource
) : LifecycleViewModel2(application), ScreenModel {

    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    /**
     * Computed on each read, so it sees the analytics property even though that property is
     * declared further down.
     */
    override val screenName: String?
        get() = analytics.screenName

    var formTarget: MonopolyFormTarget? = null
    /**
     * Current form snapshot. The setters replace it with copies. While it is null, the setters
     * leave it null and updateCanSubmit yields false.
     */
    var savedFormData: MonopolyForm? = null
    var savedText: String? = null
    /**
     * Starts false. updateCanSubmit ANDs it with the validation result, so submitting stays
     * blocked until something sets it to true.
     */
    var isFraudCheckPassed = false
    var lastSavedValue: String? = null
    /**
     * Selects which group of validators updateCanSubmit runs; the default FULL group is the
     * largest.
     */
    var formMode = FormMode.FULL

    val analytics = ScreenViewEvent(analyticsTracker, "MonopolyForm")

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Refers to the same MutableLiveData object as isLoading, not a read-only view; the same holds
     * for the other *Data aliases below.
     */
    val isLoadingData = isLoading
    val canSubmit = MutableLiveData<Boolean>()
    val canSubmitData = canSubmit
    
    /**
     * The validator owns the per-field error state. Each error field below exposes the validator
     * property named on its right-hand side, so bind views by that property.
     */
    val validator = MonopolyFormValidator()
    val emailError = validator.name
    val familyError = validator.surname
    val innError = validator.middleName
    val middleName = validator.phone
    val residentError = validator.resident
    val citizenError = validator.citizen
    val passportError = validator.passport
    val passportNumberError = validator.patronymic
    val patronymicError = validator.passportDate
    val registrationHouseError = validator.address
    val registrationIndexError = validator.index
    val residenceApartmentError = validator.flat
    val residenceHouseError = validator.zip
    val residenceIndexError = validator.house
    val residenceStreetError = validator.street
    val birthdayError = validator.birthday
    val issuerError = validator.issuer
    val cityError = validator.city
    val regionError = validator.region
    val apartmentError = validator.apartment
    val registrationStreetError = validator.registrationStreet
    val residenceCityError = validator.residenceCity

    val navigationEvent = MutableLiveData<Event<ErrorMessage>>()
    val navigationEventData = navigationEvent
    val isFormValid = MutableLiveData(false)
    val isFormValidData = isFormValid
    val phoneEvent = MutableLiveData<Event<String>>()
    /**
     * Throttled view of phoneEvent, driven by viewModelScope so it ends with the view model.
     */
    val throttledPhoneEvent = phoneEvent.throttleNavigationEvent(viewModelScope)
    val errorEvent = MutableLiveData<Event<String>>()
    val throttledErrorEvent = errorEvent.throttleNavigationEvent(viewModelScope)
    val submitEvent = MutableLiveData<Event<Unit>>()

    /**
     * Filled only by the two sources added in init.
     */
    val combinedResult = MediatorLiveData<Event<Any?>>()

    /**
     * Parses and formats day.month.year strings using the device locale captured when the view
     * model is created.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    val phoneCountryCode = "+7"

    val formEvent = MutableLiveData<Event<MonopolyForm>>()
    val formEventData = formEvent

    /**
     * Number of delayed field checks that are scheduled but have not run yet. Any nonzero value
     * makes updateCanSubmit return false.
     */
    val pendingChecks = AtomicInteger(0)
    /**
     * Field key to pending job. An entry is null once its job has run or been cancelled, so
     * checkDelayed decrements the counter only for jobs still live.
     */
    val pendingJobs = HashMap<String, Job?>()

    /**
     * The isDelayed and triggerNavigation flags are passed straight through to each validator. The
     * result is both stored in isFormValid and returned.
     */
    fun updateCanSubmit(isDelayed: Boolean, triggerNavigation: Boolean): Boolean {
        // While a check is still waiting, the form is treated as invalid without running any
        // validator, so text the user is still typing is never judged.
        val validationPassed = if (pendingChecks.get() != 0) {
            false
        } else {
            val form = savedFormData
            if (form == null) {
                false
            } else when (formMode) {
                FormMode.FULL -> {
                    // Kotlin's infix and evaluates both operands, so every validator in the chain
                    // runs even after one fails, letting each update its own error state.
                    validator.validateName(form.name, isDelayed, triggerNavigation)
                        .and(validator.validateSurname(form.family, isDelayed, triggerNavigation))
                        .and(validator.validateMiddleName(form.patronymic, isDelayed, triggerNavigation))
                        .and(validator.validateBirthDate(form.birthday, isDelayed, triggerNavigation))
                        .and(validator.validatePhone(form.phone, isDelayed, triggerNavigation))
                        .and(validator.validateEmail(form.email, isDelayed, triggerNavigation))
                        .and(validator.validateInn(form.inn, isDelayed, triggerNavigation))
                        .and(validator.validateResident(form.taxResident, isDelayed, triggerNavigation))
                        .and(validator.validateCitizenship(form.citizen, isDelayed, triggerNavigation))
                        .and(validator.validatePassport(form.passportNumber, isDelayed, triggerNavigation))
                        .and(validator.validateConsent(form.passportDate, isDelayed, triggerNavigation))
                        .and(validator.validateDescription(form.passportIssuer, isDelayed, triggerNavigation))
                        .and(validator.validateIndex(form.registrationIndex, isDelayed, triggerNavigation))
                        .and(validator.validateAddress(form.registrationCity, isDelayed, triggerNavigation))
                        .and(validator.validateComment(form.registrationStreet, isDelayed, triggerNavigation))
                        .and(validator.validateCity(form.registrationHouse, isDelayed, triggerNavigation))
                        .and(validator.validateRegion(form.registrationApartment, isDelayed))
                        .and(validator.validateZip(form.residenceIndex, isDelayed, triggerNavigation))
                        .and(validator.validateStreet(form.residenceCity, isDelayed, triggerNavigation))
                        .and(validator.validateHouse(form.residenceStreet, isDelayed, triggerNavigation))
                        .and(validator.validateFlat(form.residenceHouse, isDelayed, triggerNavigation))
                        .and(validator.isValidShortText(form.residenceApartment, isDelayed))
                }
                // Same as the first seventeen FULL checks, ending with the registration apartment;
                // the residence fields are not checked.
                FormMode.ADDRESS -> {
                    validator.validateName(form.name, isDelayed, triggerNavigation)
                        .and(validator.validateSurname(form.family, isDelayed, triggerNavigation))
                        .and(validator.validateMiddleName(form.patronymic, isDelayed, triggerNavigation))
                        .and(validator.validateBirthDate(form.birthday, isDelayed, triggerNavigation))
                        .and(validator.validatePhone(form.phone, isDelayed, triggerNavigation))
                        .and(validator.validateEmail(form.email, isDelayed, triggerNavigation))
                        .and(validator.validateInn(form.inn, isDelayed, triggerNavigation))
                        .and(validator.validateResident(form.taxResident, isDelayed, triggerNavigation))
                        .and(validator.validateCitizenship(form.citizen, isDelayed, triggerNavigation))
                        .and(validator.validatePassport(form.passportNumber, isDelayed, triggerNavigation))
                        .and(validator.validateConsent(form.passportDate, isDelayed, triggerNavigation))
                        .and(validator.validateDescription(form.passportIssuer, isDelayed, triggerNavigation))
                        .and(validator.validateIndex(form.registrationIndex, isDelayed, triggerNavigation))
                        .and(validator.validateAddress(form.registrationCity, isDelayed, triggerNavigation))
                        .and(validator.validateComment(form.registrationStreet, isDelayed, triggerNavigation))
                        .and(validator.validateCity(form.registrationHouse, isDelayed, triggerNavigation))
                        .and(validator.validateRegion(form.registrationApartment, isDelayed))
                }
                // Leaves out the INN, residency, passport and registration checks but keeps the
                // residence address checks.
                FormMode.CONTACT -> {
                    validator.validateName(form.name, isDelayed, triggerNavigation)
                        .and(validator.validateSurname(form.family, isDelayed, triggerNavigation))
                        .and(validator.validateMiddleName(form.patronymic, isDelayed, triggerNavigation))
                        .and(validator.validateBirthDate(form.birthday, isDelayed, triggerNavigation))
                        .and(validator.validatePhone(form.phone, isDelayed, triggerNavigation))
                        .and(validator.validateEmail(form.email, isDelayed, triggerNavigation))
                        .and(validator.validateCitizenship(form.citizen, isDelayed, triggerNavigation))
                        .and(validator.validateZip(form.residenceIndex, isDelayed, triggerNavigation))
                        .and(validator.validateStreet(form.residenceCity, isDelayed, triggerNavigation))
                        .and(validator.validateHouse(form.residenceStreet, isDelayed, triggerNavigation))
                        .and(validator.validateFlat(form.residenceHouse, isDelayed, triggerNavigation))
                        .and(validator.isValidShortText(form.residenceApartment, isDelayed))
                }
                // Six checks only; email is not validated in this mode.
                FormMode.PERSONAL -> {
                    validator.validateName(form.name, isDelayed, triggerNavigation)
                        .and(validator.validateSurname(form.family, isDelayed, triggerNavigation))
                        .and(validator.validateMiddleName(form.patronymic, isDelayed, triggerNavigation))
                        .and(validator.validateBirthDate(form.birthday, isDelayed, triggerNavigation))
                        .and(validator.validatePhone(form.phone, isDelayed, triggerNavigation))
                        .and(validator.validateCitizenship(form.citizen, isDelayed, triggerNavigation))
                }
            }
        }
        // Both parts must hold. For example, with every field valid but isFraudCheckPassed still
        // false, isFormValid becomes false.
        val canSubmitValue = isFraudCheckPassed and validationPassed
        isFormValid.value = canSubmitValue
        return canSubmitValue
    }

    // Runs the action after the delay; a newer call for the same key cancels the pending one.
    fun checkDelayed(key: String, delay: Long, action: () -> Unit) {
        // Cancels the older job for this key. The decrement keeps pendingChecks equal to the
        // number of live jobs.
        pendingJobs[key]?.let { job ->
            job.cancel(null)
            pendingChecks.decrementAndGet()
            pendingJobs[key] = null
        }
        // delayFor turns force into 0 and otherwise into 1000 ms. For example, typing "Iv" and
        // then "Iva" within a second cancels the first job (count 1, 0, then 1), so only one check
        // runs, 1000 ms after the last edit.
        if (delay > 0L) {
            // Incremented before launching, so an updateCanSubmit call made while the job waits
            // returns false.
            pendingChecks.incrementAndGet()
            pendingJobs[key] = viewModelScope.launch {
                delay(delay)
                // Runs the check and the recount on the main thread, where LiveData values may be
                // set directly.
                withContext(Dispatchers.Main) {
                    action()
                    // Decremented before the updateCanSubmit call below, so when this was the last
                    // pending check that call can validate the form.
                    pendingChecks.decrementAndGet()
                    pendingJobs[key] = null
                    updateCanSubmit(false, true)
                }
            }
        } else {
            // A forced check runs synchronously on the caller's thread and never touches the
            // counter.
            action()
            updateCanSubmit(false, true)
        }
    }

    /**
     * Every setter follows this pattern: copy the value into the snapshot, then check it under its
     * own key, so edits to different fields never cancel each other.
     */
    fun setName(name: String, force: Boolean) {
        savedFormData = savedFormData?.copy(name = name)
        checkDelayed("name", delayFor(force), NameCheck(this, name))
    }

    fun setFamily(family: String, force: Boolean) {
        savedFormData = savedFormData?.copy(family = family)
        checkDelayed("family", delayFor(force), FamilyCheck(this, family))
    }

    fun setPatronymic(patronymic: String, force: Boolean) {
        savedFormData = savedFormData?.copy(patronymic = patronymic)
        checkDelayed("patronymic", delayFor(force), PatronymicCheck(this, patronymic))
    }

    fun setPhone(phone: String, force: Boolean) {
        // Strips spaces and hyphens before storing and checking. For example, "+7 912-345-67-89"
        // becomes "+79123456789".
        val normalized = phone.replace(" ", "").replace("-", "")
        savedFormData = savedFormData?.copy(phone = normalized)
        checkDelayed("phone", delayFor(force), PhoneCheck(this, normalized))
    }

    fun setEmail(email: String, force: Boolean) {
        savedFormData = savedFormData?.copy(email = email)
        checkDelayed("email", delayFor(force), EmailCheck(this, email))
    }

    fun setInn(inn: String, force: Boolean) {
        savedFormData = savedFormData?.copy(inn = inn)
        checkDelayed("inn", delayFor(force), InnCheck(1, this, inn))
    }

    fun setPassportNumber(number: String, force: Boolean) {
        savedFormData = savedFormData?.copy(passportNumber = number)
        checkDelayed("passportNumber", delayFor(force), PassportNumberCheck(this, number))
    }

    fun setPassportIssuer(issuer: String, force: Boolean) {
        savedFormData = savedFormData?.copy(passportIssuer = issuer)
        checkDelayed("passportIssuer", delayFor(force), PassportIssuerCheck(this, issuer))
    }

    fun setRegistrationIndex(index: String, force: Boolean) {
        savedFormData = savedFormData?.copy(registrationIndex = index)
        checkDelayed("registrationIndex", delayFor(force), RegistrationIndexCheck(this, index))
    }

    fun setRegistrationCity(city: String, force: Boolean) {
        savedFormData = savedFormData?.copy(registrationCity = city)
        checkDelayed("registrationCity", delayFor(force), RegistrationCityCheck(this, city))
    }

    fun setRegistrationStreet(street: String, force: Boolean) {
        savedFormData = savedFormData?.copy(registrationStreet = street)
        checkDelayed("registrationStreet", delayFor(force), RegistrationStreetCheck(this, street))
    }

    fun setRegistrationHouse(house: String, force: Boolean) {
        savedFormData = savedFormData?.copy(registrationHouse = house)
        checkDelayed("registrationHouse", delayFor(force), RegistrationHouseCheck(this, house))
    }

    fun setRegistrationApartment(apartment: String, force: Boolean) {
        savedFormData = savedFormData?.copy(registrationApartment = apartment)
        checkDelayed("registrationApartment", delayFor(force), RegistrationApartmentCheck(this, apartment))
    }

    fun setResidenceIndex(index: String, force: Boolean) {
        savedFormData = savedFormData?.copy(residenceIndex = index)
        checkDelayed("residenceIndex", delayFor(force), ResidenceIndexCheck(1, this, index))
    }

    fun setResidenceCity(city: String, force: Boolean) {
        savedFormData = savedFormData?.copy(residenceCity = city)
        checkDelayed("residenceCity", delayFor(force), ResidenceCityCheck(this, city, 0))
    }

    fun setResidenceStreet(street: String, force: Boolean) {
        savedFormData = savedFormData?.copy(residenceStreet = street)
        checkDelayed("residenceStreet", delayFor(force), ResidenceStreetCheck(this, street))
    }

    fun setResidenceHouse(house: String, force: Boolean) {
        savedFormData = savedFormData?.copy(residenceHouse = house)
        checkDelayed("residenceHouse", delayFor(force), ResidenceHouseCheck(this, house))
    }

    fun setResidenceApartment(apartment: String, force: Boolean) {
        savedFormData = savedFormData?.copy(residenceApartment = apartment)
        checkDelayed("residenceApartment", delayFor(force), ResidenceApartmentCheck(this, apartment))
    }

    companion object {
        /**
         * A forced edit is checked immediately; any other edit waits one second after the last
         * change to that field.
         */
        fun delayFor(force: Boolean): Long {
            return if (force) 0L else 1000L
        }
    }

    init {
        // Observed with the view model as the lifecycle owner. savedText holds the string form of
        // the latest result, or null when the result is null.
        contentHolder.repository.content().observe(
            this,
            Observer { result ->
                savedText = result?.toString()
            }
        )

        val throttledSubmit = submitEvent.throttleNavigationEvent(viewModelScope)
        // The cast requires routingUtils to expose a MonopolyRepository; the config state is
        // mapped through ResultSwitchMapper before merging.
        val configResult = (routingUtils.repository as MonopolyRepository).configState()
            .switchMap(ResultSwitchMapper(0))

        // Both counters start at -1, so each source's first emission only raises its own counter
        // to 0. A merged value is published only after the other source has emitted at least once.
        var sourceCount1 = -1
        var sourceCount2 = -1

        // A submit emission pairs the event with the latest config value already held by
        // configResult.
        combinedResult.addSource(throttledSubmit) { submitted ->
            sourceCount1++
            if (sourceCount2 >= 0) {
                val result = configResult.value
                val event = submitted.consume()
                // A merged event carries the config data only when consume() returns non-null and
                // the config result is Result.Success; in every other case it carries null.
                val mergeResult: Event<Any?> = if (event != null) {
                    if (result is Result.Success<*>) Event(result.data) else Event(null)
                } else {
                    Event(null)
                }
                combinedResult.value = mergeResult
            }
        }

        // A config emission re-reads the most recent submit event, so the same submit can be
        // paired again with a newer config result.
        combinedResult.addSource(configResult) { configValue ->
            sourceCount2++
            if (sourceCount1 >= 0) {
                // Reads the submit source's current value directly rather than the value delivered
                // to the first observer.
                val consumedEvent = throttledSubmit.value!!
                val result = configValue
                val event = consumedEvent.consume()
                val mergeResult: Event<Any?> = if (event != null) {
                    if (result is Result.Success<*>) Event(result.data) else Event(null)
                } else {
                    Event(null)
                }
                combinedResult.value = mergeResult
            }
        }
    }

    /**
     * Sends the screen view through the ScreenViewEvent created for "MonopolyForm".
     */
    override fun sendScreenView() {
        analytics.sendScreenView()
    }
}
