/*
 * Validates the fields of a single form and reports each failure as a string-resource message
 * wrapped in an Event, posted on that field's own MutableLiveData. Every validate method returns
 * whether its input passes. Only when show is true does it also post the error, or hand null to
 * the imported invoke extension on success. With show false, no live data is touched and the call
 * is a pure check. Inside each method the checks run in a fixed order, and the first failing
 * branch decides both the result and the message. All methods share this instance's patterns and
 * its one date format.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_NOT_CYRILLIC
import ru.ralnotra.android.common.ui.ResourceString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class MonopolyFormValidator {

    /**
     * Parses day, month and four-digit year separated by slashes. SimpleDateFormat is lenient by
     * default, so an out-of-range day such as 31 in a 30-day month rolls into the next month
     * instead of failing. DateFormat.parse may also stop before the end of the text, so characters
     * after the year do not cause an error.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Expects one or more of the prefixes +7, 7 or 8, followed by exactly ten digits. That fits 8
     * plus ten digits (11 characters) or +7 plus ten digits (12 characters). How surrounding text
     * is treated depends on PatternValidator.check.
     */
    private val phoneValidator = PatternValidator(Pattern.compile("(\\+7|7|8)+([0-9]){10}"))

    /**
     * The accepted address shape is whatever the imported EMAIL_ADDRESS_NOT_CYRILLIC pattern
     * allows; nothing in this class adds to it except the 45-character limit in validateEmail.
     */
    private val emailValidator = PatternValidator(EMAIL_ADDRESS_NOT_CYRILLIC)

    /**
     * Four digits, a hyphen, then six digits, as in 1234-567890. A space in place of the hyphen,
     * or no separator at all, does not fit the pattern.
     */
    private val passportValidator = PatternValidator(Pattern.compile("\\d{4}-\\d{6}"))

    val name = MutableLiveData<Event<ResourceString>>()

    /**
     * Each xError property is the very same MutableLiveData object as the field above it, not a
     * copy. Observing name or nameError therefore sees identical events, and this pairing repeats
     * for every field below.
     */
    val nameError = name

    val surname = MutableLiveData<Event<ResourceString>>()

    val surnameError = surname

    val middleName = MutableLiveData<Event<ResourceString>>()

    val middleNameError = middleName

    val birthDate = MutableLiveData<Event<ResourceString>>()

    val birthDateError = birthDate

    val phone = MutableLiveData<Event<ResourceString>>()

    val phoneError = phone

    val email = MutableLiveData<Event<ResourceString>>()

    val emailError = email

    val inn = MutableLiveData<Event<ResourceString>>()

    val innError = inn

    val resident = MutableLiveData<Event<ResourceString>>()

    val residentError = resident

    val citizen = MutableLiveData<Event<ResourceString>>()

    val citizenError = citizen

    val passport = MutableLiveData<Event<ResourceString>>()

    val passportError = passport

    val consent = MutableLiveData<Event<ResourceString>>()

    val consentError = consent

    val description = MutableLiveData<Event<ResourceString>>()

    val descriptionError = description

    val index = MutableLiveData<Event<ResourceString>>()

    val indexError = index

    val address = MutableLiveData<Event<ResourceString>>()

    val addressError = address

    val comment = MutableLiveData<Event<ResourceString>>()

    val commentError = comment

    val city = MutableLiveData<Event<ResourceString>>()

    val cityError = city

    val region = MutableLiveData<Event<ResourceString>>()

    val regionError = region

    val zip = MutableLiveData<Event<ResourceString>>()

    val zipError = zip

    val street = MutableLiveData<Event<ResourceString>>()

    val streetError = street

    val house = MutableLiveData<Event<ResourceString>>()

    val houseError = house

    val flat = MutableLiveData<Event<ResourceString>>()

    val flatError = flat

    val shortText = MutableLiveData<Event<ResourceString>>()

    val shortTextError = shortText

    init {
        // Two further live data instances are created but never used
        MutableLiveData<Event<ResourceString>>()
        MutableLiveData<Event<ResourceString>>()
    }

    /**
     * Rejects empty input and anything over 45 characters. Empty input returns false even when
     * isRequired is false; isRequired only decides whether the empty-field message is posted. A
     * caller treating the field as optional must therefore test emptiness itself. A 46-character
     * name fails with the limit message.
     */
    fun validateName(
        name: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            name.isEmpty() -> {
                if (show && isRequired) {
                    this.name.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            name.length > 45 -> {
                if (show) {
                    // The limit travels as the argument array of ResourceString, so the message
                    // text can show the number 45. Every other length check below passes its own
                    // limit the same way.
                    this.name.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(45)))
                }
                false
            }
            else -> {
                if (show) {
                    // Success is signalled by passing null to the imported invoke extension rather
                    // than by posting an Event, and only when show is true.
                    this.name.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Same rules as validateName: at most 45 characters, and false on empty input even when not
     * required. Messages go to the surname live data instead.
     */
    fun validateSurname(
        surname: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            surname.isEmpty() -> {
                if (show && isRequired) {
                    this.surname.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            surname.length > 45 -> {
                if (show) {
                    this.surname.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(45)))
                }
                false
            }
            else -> {
                if (show) {
                    this.surname.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Same checks as validateName. With isRequired false, an empty middle name stays silent but
     * still returns false, so any combined result built from these return values fails on a blank
     * middle name.
     */
    fun validateMiddleName(
        middleName: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            middleName.isEmpty() -> {
                if (show && isRequired) {
                    this.middleName.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            middleName.length > 45 -> {
                if (show) {
                    this.middleName.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(45)))
                }
                false
            }
            else -> {
                if (show) {
                    this.middleName.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Empty input is checked first, then the phone pattern. There is no separate length check; the
     * ten-digit part of the pattern is the only length rule.
     */
    fun validatePhone(
        phone: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            phone.isEmpty() -> {
                if (show && isRequired) {
                    this.phone.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            // A non-empty value the pattern rejects gets the phone-format message, not the empty
            // one. Brackets or spaces between the digits, for example, break the run of ten digits
            // the pattern needs.
            !phoneValidator.check(phone) -> {
                if (show) {
                    this.phone.value =
                        Event(ResourceString(R.string.feature_monopoly_error_phone, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.phone.invoke(null)
                }
                true
            }
        }
    }

    fun validateEmail(
        email: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            email.isEmpty() -> {
                if (show && isRequired) {
                    this.email.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            // The pattern is checked before the length. A long string that is not an address gets
            // the email-format message; only a well-formed address longer than 45 characters
            // reaches the limit branch below.
            !emailValidator.check(email) -> {
                if (show) {
                    this.email.value =
                        Event(ResourceString(R.string.feature_monopoly_error_email, null))
                }
                false
            }
            email.length > 45 -> {
                if (show) {
                    this.email.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(45)))
                }
                false
            }
            else -> {
                if (show) {
                    this.email.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Passes only a date that parses with dateFormat and gives an age of at least 14 on the
     * device's current date. Both calendars come from the default locale and time zone, so they
     * compare consistently.
     */
    fun validateBirthDate(
        birthDate: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            birthDate.isEmpty() -> {
                if (show && isRequired) {
                    this.birthDate.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            else -> {
                try {
                    val currentDate = Date()
                    val dateOfBirth = dateFormat.parse(birthDate)
                    // The let block always returns from validateBirthDate itself, so the lines
                    // after the try run only when parsing threw or produced null.
                    dateOfBirth?.let {
                        val calendarCurrentDate = Calendar.getInstance(Locale.getDefault())
                        calendarCurrentDate.time = currentDate

                        val calendarDOB = Calendar.getInstance(Locale.getDefault())
                        calendarDOB.time = it

                        // Age is the year difference, reduced by one when this year's birthday has
                        // not come yet: a later birth month, or the same month with a later day. A
                        // year difference of 14 with the birthday next month gives 13, which fails
                        // below.
                        var age = calendarCurrentDate.get(Calendar.YEAR) -
                                calendarDOB.get(Calendar.YEAR)
                        if (calendarDOB.get(Calendar.MONTH) > calendarCurrentDate.get(Calendar.MONTH)
                            || calendarDOB.get(Calendar.MONTH) == calendarCurrentDate.get(Calendar.MONTH)
                            && calendarDOB.get(Calendar.DAY_OF_MONTH) > calendarCurrentDate.get(
                                Calendar.DAY_OF_MONTH
                            )
                        ) {
                            age--
                        }
                        // Exactly 14 passes. A birth date in the future yields a negative age and
                        // fails here with the same age message.
                        return if (age < 14) {
                            if (show) {
                                this.birthDate.value = Event(
                                    ResourceString(R.string.feature_monopoly_error_age, null)
                                )
                            }
                            false
                        } else {
                            if (show) {
                                this.birthDate.invoke(null)
                            }
                            true
                        }
                    }
                } catch (e: ParseException) {
                }
                // Reached only after a ParseException or a null parse result. Malformed text is
                // therefore reported with the age message, indistinguishable from an underage
                // date.
                if (show) {
                    this.birthDate.value = Event(ResourceString(R.string.feature_monopoly_error_age, null))
                }
                false
            }
        }
    }

    /**
     * Only the length is checked: exactly 12 characters of any kind pass, letters included. An 11-
     * or 13-character value gets the feature_monopoly_error_inn message.
     */
    fun validateInn(
        inn: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            inn.isEmpty() -> {
                if (show && isRequired) {
                    this.inn.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            inn.length != 12 -> {
                if (show) {
                    this.inn.value =
                        Event(ResourceString(R.string.feature_monopoly_error_inn, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.inn.invoke(null)
                }
                true
            }
        }
    }

    /**
     * A Boolean field has no empty case: false always fails. Its message appears only when show
     * and isRequired are both true; true passes and, with show, sends null.
     */
    fun validateResident(
        isResident: Boolean,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            !isResident -> {
                if (show && isRequired) {
                    this.resident.value =
                        Event(ResourceString(R.string.feature_monopoly_error_resident, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.resident.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Same rule as validateResident, writing to the citizen live data. An unchecked box with
     * isRequired false returns false silently.
     */
    fun validateCitizenship(
        isCitizen: Boolean,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            !isCitizen -> {
                if (show && isRequired) {
                    this.citizen.value =
                        Event(ResourceString(R.string.feature_monopoly_error_citizen, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.citizen.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Empty input is checked first, then the passport pattern. A value such as 12345678901 fails
     * the pattern and gets the passport message.
     */
    fun validatePassport(
        passport: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            passport.isEmpty() -> {
                if (show && isRequired) {
                    this.passport.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            !passportValidator.check(passport) -> {
                if (show) {
                    this.passport.value =
                        Event(ResourceString(R.string.feature_monopoly_error_passport, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.passport.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Non-empty and at most 16 characters. A 17-character city fails with the limit message
     * carrying 16.
     */
    fun validateCity(
        city: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            city.isEmpty() -> {
                if (show && isRequired) {
                    this.city.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            city.length > 16 -> {
                if (show) {
                    this.city.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(16)))
                }
                false
            }
            else -> {
                if (show) {
                    this.city.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Takes no isRequired and has no empty check, so an empty region passes and, with show, sends
     * null. Only more than 16 characters fails.
     */
    fun validateRegion(
        region: String,
        show: Boolean
    ): Boolean {
        return when {
            region.length > 16 -> {
                if (show) {
                    this.region.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(16)))
                }
                false
            }
            else -> {
                if (show) {
                    this.region.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Checks length only: exactly six characters of any kind pass. A five-digit code gets the
     * index message, which validateIndex also uses.
     */
    fun validateZip(
        zip: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            zip.isEmpty() -> {
                if (show && isRequired) {
                    this.zip.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            zip.length != 6 -> {
                if (show) {
                    this.zip.value =
                        Event(ResourceString(R.string.feature_monopoly_error_index, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.zip.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Non-empty and at most 500 characters; the content itself is not inspected.
     */
    fun validateStreet(
        street: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            street.isEmpty() -> {
                if (show && isRequired) {
                    this.street.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            street.length > 500 -> {
                if (show) {
                    this.street.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(500)))
                }
                false
            }
            else -> {
                if (show) {
                    this.street.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Any non-empty text up to 500 characters passes, so letters and slashes are accepted
     * alongside numbers.
     */
    fun validateHouse(
        house: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            house.isEmpty() -> {
                if (show && isRequired) {
                    this.house.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            house.length > 500 -> {
                if (show) {
                    this.house.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(500)))
                }
                false
            }
            else -> {
                if (show) {
                    this.house.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Non-empty and at most 16 characters. The empty case still returns false when not required,
     * like every isRequired validator here.
     */
    fun validateFlat(
        flat: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            flat.isEmpty() -> {
                if (show && isRequired) {
                    this.flat.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            flat.length > 16 -> {
                if (show) {
                    this.flat.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(16)))
                }
                false
            }
            else -> {
                if (show) {
                    this.flat.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Same rule as validateZip, exactly six characters and the same message, but it reports on the
     * index live data instead of zip.
     */
    fun validateIndex(
        index: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            index.isEmpty() -> {
                if (show && isRequired) {
                    this.index.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            index.length != 6 -> {
                if (show) {
                    this.index.value =
                        Event(ResourceString(R.string.feature_monopoly_error_index, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.index.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Non-empty and at most 500 characters. Exactly 500 passes; 501 gets the limit message.
     */
    fun validateAddress(
        address: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            address.isEmpty() -> {
                if (show && isRequired) {
                    this.address.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            address.length > 500 -> {
                if (show) {
                    this.address.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(500)))
                }
                false
            }
            else -> {
                if (show) {
                    this.address.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Same 500-character rule as validateAddress. An optional empty comment still returns false,
     * only without a message.
     */
    fun validateComment(
        comment: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            comment.isEmpty() -> {
                if (show && isRequired) {
                    this.comment.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            comment.length > 500 -> {
                if (show) {
                    this.comment.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(500)))
                }
                false
            }
            else -> {
                if (show) {
                    this.comment.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Non-empty and at most 150 characters; a 151-character description fails with 150 as the
     * message argument.
     */
    fun validateDescription(
        description: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            description.isEmpty() -> {
                if (show && isRequired) {
                    this.description.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            description.length > 150 -> {
                if (show) {
                    this.description.value =
                        Event(ResourceString(R.string.feature_monopoly_error_limit, arrayOf(150)))
                }
                false
            }
            else -> {
                if (show) {
                    this.description.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Consent arrives as a String and only emptiness is tested, so any non-empty text counts as
     * given.
     */
    fun validateConsent(
        consent: String,
        show: Boolean,
        isRequired: Boolean
    ): Boolean {
        return when {
            consent.isEmpty() -> {
                if (show && isRequired) {
                    this.consent.value =
                        Event(ResourceString(R.string.feature_monopoly_error_empty, null))
                }
                false
            }
            else -> {
                if (show) {
                    this.consent.invoke(null)
                }
                true
            }
        }
    }

    /**
     * Like validateRegion, this takes no isRequired and accepts empty text. Only more than 16
     * characters fails, with 16 as the message argument.
     */
    fun validateShortText(
        shortText: String,
        show: Boolean
    ): Boolean {
        return when {
            shortText.length > 16 -> {
                if (show) {
                    this.shortText.value =
                        Event(
                            ResourceString(
                                R.string.feature_monopoly_error_limit,
                                arrayOf(16)
                            )
                        )
                }
                false
            }
            else -> {
                if (show) {
                    this.shortText.invoke(null)
                }
                true
            }
        }
    }
}
