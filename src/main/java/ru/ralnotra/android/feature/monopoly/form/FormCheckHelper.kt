/*
 * Validates the values of a personal-data form one field at a time. Each check method tests its
 * input against emptiness, a length limit, a regular expression or an age rule and returns whether
 * it passes. When showError is true, the method also posts to that field's LiveData: an Event
 * holding a ResourceString for an error, or an Event holding null to clear the error. The checks
 * share no state apart from dateFormat and the LiveData holders, so they can be called in any
 * order. MutableLiveData.value must be set on the main thread, so any check with showError true
 * must run there.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_NOT_CYRILLIC
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.monopoly.R

class FormCheckHelper {

    /**
     * Parses birthday strings in day/month/year form with slashes. SimpleDateFormat is not
     * thread-safe, and this instance is internal, so sharing it across threads needs outside
     * coordination. It is lenient by default, so an out-of-range value such as "31/02/2000" rolls
     * over to a real date instead of failing.
     */
    internal val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Accepts a prefix of "+7", "7" or "8" followed by exactly ten digits. It is used with
     * matches, which tests the whole string, so "+79991234567" and "89991234567" pass. "8 999 123
     * 45 67", with spaces, and a number with nine trailing digits both fail.
     */
    private val phoneRegex = "(\\+7|7|8)([0-9]){10}".toRegex()
    /**
     * Built from a shared pattern constant and applied with matches, so the whole address must fit
     * the pattern, not just a part of it.
     */
    private val emailRegex = EMAIL_ADDRESS_NOT_CYRILLIC.toRegex()
    /**
     * Four digits, a hyphen, then six digits, e.g. "1234-567890". The hyphen is required, so
     * "1234567890" fails.
     */
    private val passportRegex = "\\d{4}-\\d{6}".toRegex()

    /**
     * Every field has a private mutable holder and an internal read-only view, so observers can
     * read errors but only the check methods can post them. A null ResourceString inside the Event
     * means "no error", which the UI uses to clear a message shown earlier.
     */
    private val _nameErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val nameErrorEvent: LiveData<Event<ResourceString?>> = _nameErrorEvent
    private val _familyErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val familyErrorEvent: LiveData<Event<ResourceString?>> = _familyErrorEvent
    private val _patronymicErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val patronymicErrorEvent: LiveData<Event<ResourceString?>> = _patronymicErrorEvent
    private val _birthdayErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val birthdayErrorEvent: LiveData<Event<ResourceString?>> = _birthdayErrorEvent
    private val _phoneErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val phoneErrorEvent: LiveData<Event<ResourceString?>> = _phoneErrorEvent
    private val _emailErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val emailErrorEvent: LiveData<Event<ResourceString?>> = _emailErrorEvent
    private val _innErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val innErrorEvent: LiveData<Event<ResourceString?>> = _innErrorEvent
    private val _residentErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val residentErrorEvent: LiveData<Event<ResourceString?>> = _residentErrorEvent
    private val _citizenErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val citizenErrorEvent: LiveData<Event<ResourceString?>> = _citizenErrorEvent
    private val _ageErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val ageErrorEvent: LiveData<Event<ResourceString?>> = _ageErrorEvent
    private val _passportNumberErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val passportNumberErrorEvent: LiveData<Event<ResourceString?>> = _passportNumberErrorEvent
    private val _passportDateErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val passportDateErrorEvent: LiveData<Event<ResourceString?>> = _passportDateErrorEvent
    private val _passportIssuerErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val passportIssuerErrorEvent: LiveData<Event<ResourceString?>> = _passportIssuerErrorEvent
    private val _registrationIndexErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val registrationIndexErrorEvent: LiveData<Event<ResourceString?>> = _registrationIndexErrorEvent
    private val _registrationCountryErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val registrationCountryErrorEvent: LiveData<Event<ResourceString?>> =
        _registrationCountryErrorEvent
    private val _registrationCityErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val registrationCityErrorEvent: LiveData<Event<ResourceString?>> = _registrationCityErrorEvent
    private val _registrationStreetErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val registrationStreetErrorEvent: LiveData<Event<ResourceString?>> =
        _registrationStreetErrorEvent
    private val _registrationHouseErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val registrationHouseErrorEvent: LiveData<Event<ResourceString?>> = _registrationHouseErrorEvent
    private val _registrationApartmentErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val registrationApartmentErrorEvent: LiveData<Event<ResourceString?>> =
        _registrationApartmentErrorEvent
    private val _residenceIndexErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val residenceIndexErrorEvent: LiveData<Event<ResourceString?>> = _residenceIndexErrorEvent
    private val _residenceCountryErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val residenceCountryErrorEvent: LiveData<Event<ResourceString?>> = _residenceCountryErrorEvent
    private val _residenceCityErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val residenceCityErrorEvent: LiveData<Event<ResourceString?>> = _residenceCityErrorEvent
    private val _residenceStreetErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val residenceStreetErrorEvent: LiveData<Event<ResourceString?>> = _residenceStreetErrorEvent
    private val _residenceHouseErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val residenceHouseErrorEvent: LiveData<Event<ResourceString?>> = _residenceHouseErrorEvent
    private val _residenceApartmentErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val residenceApartmentErrorEvent: LiveData<Event<ResourceString?>> =
        _residenceApartmentErrorEvent
    private val _passportMainFileErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val passportMainFileErrorEvent: LiveData<Event<ResourceString?>> =
        _passportMainFileErrorEvent
    private val _passportRegistrationFileErrorEvent = MutableLiveData<Event<ResourceString?>>()
    internal val passportRegistrationFileErrorEvent: LiveData<Event<ResourceString?>> =
        _passportRegistrationFileErrorEvent

    /**
     * Tests emptiness first, so an empty value never reaches the length test. With showEmptyError
     * false, an empty value still returns false but posts nothing, which leaves whatever message
     * was shown before. This lets a caller recheck silently while the user is still typing.
     */
    internal fun checkNameValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _nameErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            // String.length counts UTF-16 chars. A 46-char name fails here, and LIMIT_45 is passed
            // as a format argument so the message can show the allowed maximum.
            value.length > LIMIT_45 -> {
                if (showError)
                    _nameErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_45))
                false
            }
            else -> {
                if (showError)
                    // A valid value posts a clearing event each time it is checked with showError,
                    // even if no error was showing, so observers receive repeated nulls.
                    _nameErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * Applies the same empty and 45-char rules as checkNameValid but reports through
     * familyErrorEvent, so each field's message stays independent.
     */
    internal fun checkFamilyValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _familyErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_45 -> {
                if (showError)
                    _familyErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_45))
                false
            }
            else -> {
                if (showError)
                    _familyErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The field is optional: an empty value passes, and there is no showEmptyError parameter
     * because no empty error exists. Only the 45-char limit can fail it.
     */
    internal fun checkPatronymicValid(value: String, showError: Boolean): Boolean {
        return when {
            value.length > LIMIT_45 -> {
                if (showError)
                    _patronymicErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_45))
                false
            }
            else -> {
                if (showError)
                    _patronymicErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * A non-empty value must parse with dateFormat and give an age of at least MIN_YEARS full
     * years as of the device's current date. A parse failure and too young an age both post the
     * same age message.
     */
    internal fun checkBirthdayValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _birthdayErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            else -> {
                // ParseException is turned into null so that unparseable input goes to the else
                // branch below instead of propagating.
                val birthDate = try { dateFormat.parse(value) } catch (e: ParseException) { null }
                if (birthDate != null) {
                    // Date() reads the device clock, so the same input can fail today and pass
                    // after the next birthday. For birth 15/06/2010 checked on 14/06/2024,
                    // getDiffYears returns 13, which is below 14 and fails. On 15/06/2024 it
                    // returns 14 and passes.
                    val diffYears = getDiffYears(birthDate, Date())
                    when {
                        diffYears < MIN_YEARS -> {
                            if (showError)
                                _birthdayErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_age))
                            false
                        }
                        else -> {
                            if (showError)
                                _birthdayErrorEvent.value = Event(null)
                            true
                        }
                    }
                } else {
                    // An unparseable string reports the age message rather than a format message,
                    // because no separate date-format error is posted here.
                    if (showError)
                        _birthdayErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_age))
                    false
                }
            }
        }
    }

    // Number of full years between the two dates
    private fun getDiffYears(birthDate: Date, today: Date): Int {
        // Both calendars use the default time zone and locale, so the fields compared below are
        // local-time values on the device.
        val birthCalendar = Calendar.getInstance(Locale.getDefault()).apply { time = birthDate }
        val todayCalendar = Calendar.getInstance(Locale.getDefault()).apply { time = today }
        // Starts with the raw year difference, then subtracts one if this year's birthday has not
        // yet arrived. For birth 20/03/2000 and today 19/03/2024: 2024 - 2000 = 24, the months
        // match and day 20 > 19, so the result is 23. A birth date in the future gives zero or a
        // negative number, which also fails the MIN_YEARS test.
        var diff: Int = todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
        if (birthCalendar.get(Calendar.MONTH) > todayCalendar.get(Calendar.MONTH) || (birthCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH) && birthCalendar.get(Calendar.DATE) > todayCalendar.get(Calendar.DATE))) {
            diff--
        }
        return diff
    }

    /**
     * Checks emptiness first, then the whole-string phone pattern. A value with formatting
     * characters gets the phone message, not the empty one.
     */
    internal fun checkPhoneValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _phoneErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            !value.matches(phoneRegex) -> {
                if (showError)
                    _phoneErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_phone))
                false
            }
            else -> {
                if (showError)
                    _phoneErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The pattern is tested before the length limit. A malformed address of any length gets the
     * email message, and only a well-formed address over 45 chars gets the limit message.
     */
    internal fun checkEmailValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _emailErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            !value.matches(emailRegex) -> {
                if (showError)
                    _emailErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_email))
                false
            }
            value.length > LIMIT_45 -> {
                if (showError)
                    _emailErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_45))
                false
            }
            else -> {
                if (showError)
                    _emailErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The value is checked only for exact length LIMIT_INN (12), not for content. "12345678901"
     * (11 chars) fails with the INN message, and any 12-char string passes.
     */
    internal fun checkInnValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _innErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length != LIMIT_INN -> {
                if (showError)
                    _innErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_inn))
                false
            }
            else -> {
                if (showError)
                    _innErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * Takes a Boolean instead of text and returns it unchanged. false is treated like an empty
     * field: its message is posted only when both showError and showEmptyError are true.
     */
    internal fun checkTaxResidentValid(
        isResident: Boolean,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        if (!isResident) {
            if (showError && showEmptyError)
                _residentErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_resident))
        } else {
            if (showError)
                _residentErrorEvent.value = Event(null)
        }
        return isResident
    }

    /**
     * Follows the same flag-in, flag-out pattern as checkTaxResidentValid but posts to
     * citizenErrorEvent with the citizen message.
     */
    internal fun checkCitizenValid(
        isCitizen: Boolean,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        if (!isCitizen) {
            if (showError && showEmptyError)
                _citizenErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_citizen))
        } else {
            if (showError)
                _citizenErrorEvent.value = Event(null)
        }
        return isCitizen
    }

    /**
     * Receives an age result worked out elsewhere and reports it through ageErrorEvent. This is
     * separate from birthdayErrorEvent, although both use the same age message string.
     */
    internal fun checkAgeValid(
        isAgeValid: Boolean,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        if (!isAgeValid) {
            if (showError && showEmptyError)
                _ageErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_age))
        } else {
            if (showError)
                _ageErrorEvent.value = Event(null)
        }
        return isAgeValid
    }

    /**
     * After the empty test, the whole value must match passportRegex. "1234 567890", with a space,
     * gets the passport message.
     */
    internal fun checkPassportNumberValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _passportNumberErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            !value.matches(passportRegex) -> {
                if (showError)
                    _passportNumberErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_passport))
                false
            }
            else -> {
                if (showError)
                    _passportNumberErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * Only emptiness is tested. The text is not parsed as a date, so any non-empty string passes.
     */
    internal fun checkPassportDateValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _passportDateErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            else -> {
                if (showError)
                    _passportDateErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The issuer allows up to LIMIT_150 chars. A 151-char value fails with the limit message
     * carrying 150.
     */
    internal fun checkPassportIssuerValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _passportIssuerErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_150 -> {
                if (showError)
                    _passportIssuerErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_150))
                false
            }
            else -> {
                if (showError)
                    _passportIssuerErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The value must be exactly LIMIT_INDEX (6) chars long, so "12345" or "1234567" fails with the
     * index message. Its characters are not checked.
     */
    internal fun checkRegistrationIndexValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _registrationIndexErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length != LIMIT_INDEX -> {
                if (showError)
                    _registrationIndexErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_index))
                false
            }
            else -> {
                if (showError)
                    _registrationIndexErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * Country, city and street for registration share this shape: required, with a 500-char
     * maximum. Each reports through its own LiveData.
     */
    internal fun checkRegistrationCountryValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _registrationCountryErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_500 -> {
                if (showError)
                    _registrationCountryErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_500))
                false
            }
            else -> {
                if (showError)
                    _registrationCountryErrorEvent.value = Event(null)
                true
            }
        }
    }

    internal fun checkRegistrationCityValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _registrationCityErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_500 -> {
                if (showError)
                    _registrationCityErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_500))
                false
            }
            else -> {
                if (showError)
                    _registrationCityErrorEvent.value = Event(null)
                true
            }
        }
    }

    internal fun checkRegistrationStreetValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _registrationStreetErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_500 -> {
                if (showError)
                    _registrationStreetErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_500))
                false
            }
            else -> {
                if (showError)
                    _registrationStreetErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * House numbers are required and capped at LIMIT_16 chars. A 17-char value fails with the
     * limit message carrying 16.
     */
    internal fun checkRegistrationHouseValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _registrationHouseErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_16 -> {
                if (showError)
                    _registrationHouseErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_16))
                false
            }
            else -> {
                if (showError)
                    _registrationHouseErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The apartment field is optional: an empty value passes, and only values longer than 16 chars
     * fail.
     */
    internal fun checkRegistrationApartmentValid(value: String, showError: Boolean): Boolean {
        return when {
            value.length > LIMIT_16 -> {
                if (showError)
                    _registrationApartmentErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_16))
                false
            }
            else -> {
                if (showError)
                    _registrationApartmentErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * Applies the same exact-length rule of 6 as checkRegistrationIndexValid, but reports through
     * residenceIndexErrorEvent, so the two address blocks show errors independently.
     */
    internal fun checkResidenceIndexValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _residenceIndexErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length != LIMIT_INDEX -> {
                if (showError)
                    _residenceIndexErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_index))
                false
            }
            else -> {
                if (showError)
                    _residenceIndexErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The residence country, city and street checks mirror their registration counterparts:
     * required, at most 500 chars, each with its own LiveData.
     */
    internal fun checkResidenceCountryValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _residenceCountryErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_500 -> {
                if (showError)
                    _residenceCountryErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_500))
                false
            }
            else -> {
                if (showError)
                    _residenceCountryErrorEvent.value = Event(null)
                true
            }
        }
    }

    internal fun checkResidenceCityValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _residenceCityErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_500 -> {
                if (showError)
                    _residenceCityErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_500))
                false
            }
            else -> {
                if (showError)
                    _residenceCityErrorEvent.value = Event(null)
                true
            }
        }
    }

    internal fun checkResidenceStreetValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _residenceStreetErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_500 -> {
                if (showError)
                    _residenceStreetErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_500))
                false
            }
            else -> {
                if (showError)
                    _residenceStreetErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The residence house is required and capped at 16 chars, like the registration house.
     */
    internal fun checkResidenceHouseValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _residenceHouseErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            value.length > LIMIT_16 -> {
                if (showError)
                    _residenceHouseErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_16))
                false
            }
            else -> {
                if (showError)
                    _residenceHouseErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * An empty residence apartment passes. Only a value longer than 16 chars fails and posts the
     * limit message.
     */
    internal fun checkResidenceApartmentValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.length > LIMIT_16 -> {
                if (showError)
                    _residenceApartmentErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_limit, LIMIT_16))
                false
            }
            else -> {
                if (showError)
                    _residenceApartmentErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The value only has to be non-empty. Its content is not inspected, so any non-empty string
     * counts as a supplied file.
     */
    internal fun checkPassportMainFileValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _passportMainFileErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            else -> {
                if (showError)
                    _passportMainFileErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * Like checkPassportMainFileValid, this passes any non-empty string and reports through
     * passportRegistrationFileErrorEvent.
     */
    internal fun checkPassportRegistrationFileValid(
        value: String,
        showError: Boolean,
        showEmptyError: Boolean = true
    ): Boolean {
        return when {
            value.isEmpty() -> {
                if (showError && showEmptyError)
                    _passportRegistrationFileErrorEvent.value = Event(ResourceString(R.string.feature_monopoly_error_empty))
                false
            }
            else -> {
                if (showError)
                    _passportRegistrationFileErrorEvent.value = Event(null)
                true
            }
        }
    }

    /**
     * The limits are char counts compared with String.length. LIMIT_INDEX and LIMIT_INN are exact
     * lengths, and the others are maximums. MIN_YEARS is the only non-private constant, so code
     * outside this class can read the same age threshold.
     */
    companion object {

        private const val LIMIT_16 = 16
        private const val LIMIT_45 = 45
        private const val LIMIT_150 = 150
        private const val LIMIT_500 = 500
        private const val LIMIT_INDEX = 6
        private const val LIMIT_INN = 12

        /**
         * A birthday is valid only when getDiffYears returns at least this many full years.
         * Exactly 14 passes and 13 fails.
         */
        const val MIN_YEARS = 14
    }
}
