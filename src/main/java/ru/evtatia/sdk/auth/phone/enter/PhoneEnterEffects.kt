package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep

// Written from their one reader, PhoneEnterEffectHandler (the first commit lacks them): the phone
// entry's effects and their base.

/** A one-off effect of the phone entry screen: the next step, a failure, the country list, going back. */
abstract class Effect

/** Back to the previous screen. */
object PhoneEnterBack : Effect()

/** The user asked for help with the phone entry. */
object PhoneEnterHelpRequested : Effect()

/** The phone is being sent. */
object PhoneEnterLoading : Effect()

/** Open the country list with the country chosen so far, if any. */
data class ShowCountries(val selectedCountry: CountryCallingCode?) : Effect()

/** A request failed. */
data class ShowError(val failure: Failure) : Effect()

/** The sign-in process goes on with the phone typed. */
data class ShowNextStep(val process: AuthProcess, val phone: String) : Effect()

/** The registration goes on with the phone typed. */
data class ShowNextRegistrationStep(val process: RegistrationStep, val phone: String) : Effect()
