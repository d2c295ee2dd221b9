package ru.evtatia.sdk.auth.api.enrollment.model

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

import com.google.gson.annotations.SerializedName

/**
 * @param id Enrollment process ID.
 * @param expireAt Time when the enrollment process expires.
 * @param addToBackStack Whether the step is added to the back stack.
 */
@Parcelize
data class EnrollmentProcessAcceptTerms(
        @field:bwf("id") override val id: String,
        @field:bwf("expireAt") override val expireAt: OffsetDateTime,
        @field:bwf("addToBackStack") override val addToBackStack: Boolean,
) : EnrollmentProcess()
