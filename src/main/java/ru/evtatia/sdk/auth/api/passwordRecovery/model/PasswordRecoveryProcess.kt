package ru.evtatia.sdk.auth.api.passwordRecovery.model

import android.os.Parcelable
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess

/**
 * A step of the password recovery process, as the API answers it; each step is a subclass.
 */
sealed class PasswordRecoveryProcess : Parcelable, AuthProcess {
    /** Password recovery process ID. */
    abstract val id: String
    /** Time when the password recovery process expires. */
    abstract val expireAt: OffsetDateTime
    /** Whether the step is added to the back stack. */
    abstract val addToBackStack: Boolean
}
