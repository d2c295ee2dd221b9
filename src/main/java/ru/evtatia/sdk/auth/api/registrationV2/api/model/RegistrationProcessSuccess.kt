/*
 * Final registration step that carries the issued access token; bindSocialAccountResult is
 * optional and stays null when the JSON leaves it out.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSuccess(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
    @JsonProperty("accessToken")
    val accessToken: String,
    @JsonProperty("bindSocialAccountResult")
    val bindSocialAccountResult: BindSocialAccountResultBase? = null
) : RegistrationProcessBase()
