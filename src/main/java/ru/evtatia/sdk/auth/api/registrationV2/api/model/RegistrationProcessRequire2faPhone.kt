package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The registration waits for a two-factor confirmation by phone under authProcessId. */
data class RegistrationProcessRequire2faPhone(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
    @JsonProperty("authProcessId")
    val authProcessId: String
) : RegistrationProcessBase()
