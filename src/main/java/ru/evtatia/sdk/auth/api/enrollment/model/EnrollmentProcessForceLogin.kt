package ru.evtatia.sdk.auth.api.enrollment.model

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

import com.google.gson.annotations.SerializedName

/**
 * @param id Enrollment process ID.
 * @param expireAt Time when the enrollment process expires.
 * @param addToBackStack Whether the step is added to the back stack.
 * @param uid User ID.
 */
@Parcelize
data class EnrollmentProcessForceLogin(
        @field:SerializedName("id") override val id: String,
        @field:SerializedName("expireAt") override val expireAt: OffsetDateTime,
        @field:SerializedName("addToBackStack") override val addToBackStack: Boolean,
        @field:SerializedName("uid") val uid: String,
) : EnrollmentProcess()
