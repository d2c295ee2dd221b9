package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcelable
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess

/**
 * A step of the enrollment process, as the API answers it; each step is a subclass.
 */
sealed class EnrollmentProcess : Parcelable, AuthProcess {
    /** Enrollment process ID. */
    abstract val id: String
    /** Time when the enrollment process expires. */
    abstract val expireAt: OffsetDateTime
    /** Whether the step is added to the back stack. */
    abstract val addToBackStack: Boolean
}
