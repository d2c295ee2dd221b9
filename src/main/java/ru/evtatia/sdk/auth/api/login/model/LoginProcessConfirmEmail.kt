package ru.evtatia.sdk.auth.api.login.model

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

import com.google.gson.annotations.SerializedName

/**
 * The login email confirmation step; email is the address the code goes to.
 */
@Parcelize
data class LoginProcessConfirmEmail(
        @field:SerializedName("id") override val id: String,
        @field:SerializedName("expireAt") override val expireAt: OffsetDateTime,
        @field:SerializedName("addToBackStack") override val addToBackStack: Boolean,
        @field:SerializedName("email") val email: String,
) : LoginProcess()
