/*
 * Registration step that asks for a phone number, mapped by Jackson; besides the shared id,
 * back-stack flag and step, it carries the selectable calling codes and an optional prefilled
 * phone.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSetPhone(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
    @JsonProperty("countryCallingCodes")
    val countryCallingCodes: List<CountryCallingCode>,
    @JsonProperty("prefilledPhone")
    val prefilledPhone: PrefilledPhone? = null
) : RegistrationProcessBase()
