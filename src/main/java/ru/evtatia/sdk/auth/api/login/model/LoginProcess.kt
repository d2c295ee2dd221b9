package ru.evtatia.sdk.auth.api.login.model

import android.os.Parcelable
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess

/**
 * A step of the login process, as the API answers it; each step is a subclass.
 */
sealed class LoginProcess : Parcelable, AuthProcess {
    /** Login process ID. */
    abstract val id: String
    /** Time when the login process expires. */
    abstract val expireAt: OffsetDateTime
    /** Whether the step is added to the back stack. */
    abstract val addToBackStack: Boolean
}
