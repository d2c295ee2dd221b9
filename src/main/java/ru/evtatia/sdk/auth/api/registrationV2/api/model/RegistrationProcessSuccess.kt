package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39

/**
 * Final step. accessToken is required; bindSocialAccountResult defaults to null when not supplied.
 */
data class RegistrationProcessSuccess(
    @c39("id")
    override val id: String,
    @c39("addToBackStack")
    override val addToBackStack: Boolean,
    @c39("step")
    override val step: Step,
    @c39("accessToken")
    val accessToken: String,
    @c39("bindSocialAccountResult")
    val bindSocialAccountResult: BindSocialAccountResultBase? = null
) : RegistrationProcessBase()
