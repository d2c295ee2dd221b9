package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39

/**
 * Phone-entry step. prefilledPhone defaults to null, so it may be left out; countryCallingCodes is
 * required.
 */
data class RegistrationProcessSetPhone(
    @c39("id")
    override val id: String,
    @c39("addToBackStack")
    override val addToBackStack: Boolean,
    @c39("step")
    override val step: Step,
    @c39("countryCallingCodes")
    val countryCallingCodes: List<CountryCallingCode>,
    @c39("prefilledPhone")
    val prefilledPhone: PrefilledPhone? = null
) : RegistrationProcessBase()
