package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/** E-mail entry step; the e-mail may come prefilled, and accounts already bound to it listed. */
data class RegistrationProcessSetEmail(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
    @JsonProperty("prefilledEmail")
    val prefilledEmail: String? = null,
    @JsonProperty("accounts")
    val accounts: List<Account>? = null
) : RegistrationProcessBase()
