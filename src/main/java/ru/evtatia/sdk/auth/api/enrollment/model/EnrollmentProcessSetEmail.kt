package ru.evtatia.sdk.auth.api.enrollment.model

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

import com.google.gson.annotations.SerializedName

/**
 * @param id Enrollment process ID.
 * @param expireAt Time when the enrollment process expires.
 * @param addToBackStack Whether the step is added to the back stack.
 * @param email The e-mail to set, if one is known.
 */
@Parcelize
data class EnrollmentProcessSetEmail(
        @field:SerializedName("id") override val id: String,
        @field:SerializedName("expireAt") override val expireAt: OffsetDateTime,
        @field:SerializedName("addToBackStack") override val addToBackStack: Boolean,
        @field:SerializedName("email") val email: String?,
) : EnrollmentProcess()
