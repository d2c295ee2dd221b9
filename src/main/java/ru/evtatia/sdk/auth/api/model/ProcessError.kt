package ru.evtatia.sdk.auth.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/**
 * An error that a step of an auth process answers with; [AuthErrorMessages] turns each kind into
 * its text, and a [FeatureFailure] carries one to the screens.
 */
@Serializable
sealed class ProcessError : Parcelable

@Serializable
@Parcelize
data object ErrorAccountForRecoveryNotFound : ProcessError()

@Serializable
@Parcelize
data object ErrorAccountNotFound : ProcessError()

@Serializable
@Parcelize
data object ErrorCodeExpired : ProcessError()

@Serializable
@Parcelize
data object ErrorContactTechnicalSupport : ProcessError()

@Serializable
@Parcelize
data object ErrorEmailAlreadyTaken : ProcessError()

@Serializable
@Parcelize
data object ErrorEmailQuarantined : ProcessError()

@Serializable
@Parcelize
data object ErrorFraudSuspected : ProcessError()

/** A wrong code; [attemptsLeft] says how many more codes may be tried. */
@Serializable
@Parcelize
data class ErrorInvalidCode(val attemptsLeft: Int) : ProcessError()

@Serializable
@Parcelize
data object ErrorInvalidOauthSecret : ProcessError()

/** A wrong password; [attemptsLeft] says how many more may be tried. */
@Serializable
@Parcelize
data class ErrorInvalidPassword(val attemptsLeft: Int) : ProcessError()

/** A wrong password; [attemptsLeft] says how many more may be tried. */
@Serializable
@Parcelize
data class ErrorInvalidPasswordOrAccount(val attemptsLeft: Int) : ProcessError()

@Serializable
@Parcelize
data object ErrorMaxSucceededPasswordAttemptsReached : ProcessError()

@Serializable
@Parcelize
data object ErrorMaxWrongPasswordAttemptsReached : ProcessError()

@Serializable
@Parcelize
data object ErrorOauthAccountNotConnected : ProcessError()

/** A password the rules refuse; [title] is the text shown for it. */
@Serializable
@Parcelize
data class ErrorPasswordRequirementsViolated(val title: String) : ProcessError()

@Serializable
@Parcelize
data object ErrorPhoneIsAlreadyAssignedToAccountWithoutEmail : ProcessError()

@Serializable
@Parcelize
data object ErrorPhoneIsSameAsCurrent : ProcessError()

/** The request is still being processed: ask again after [retryAfter] milliseconds. */
@Serializable
@Parcelize
data class ErrorProcessingRequest(val retryAfter: Int? = null) : ProcessError()

@Serializable
@Parcelize
data object ErrorSocialAccountAlreadyBound : ProcessError()

/** A code was asked for too soon; the next one may be sent from [nextResendFrom]. */
@Serializable
@Parcelize
@TypeParceler<WrappedOffsetDateTime, WrappedOffsetDateTimeParceler>
data class ErrorTooFrequentlyResend(val nextResendFrom: WrappedOffsetDateTime) : ProcessError()

@Serializable
@Parcelize
data object ErrorTooManyLinkedAccountsToPhone : ProcessError()

@Serializable
@Parcelize
data object ErrorUserTemporaryBanned : ProcessError()

/** The errors of the registration process. */
@Serializable
sealed class RegistrationProcessError : ProcessError() {

    @Serializable
    @Parcelize
    data object AuthorizationIssueLimitExceeded : RegistrationProcessError()

    @Serializable
    @Parcelize
    data object EmailAlreadyTaken : RegistrationProcessError()

    @Serializable
    @Parcelize
    data object FatalError : RegistrationProcessError()

    @Serializable
    @Parcelize
    data object PhoneNumberLimitReached : RegistrationProcessError()

    @Serializable
    @Parcelize
    data object ProcessExpired : RegistrationProcessError()

    @Serializable
    @Parcelize
    data object RegistrationForbidden : RegistrationProcessError()
}

/** Parcels a [WrappedOffsetDateTime] as its ISO text. */
object WrappedOffsetDateTimeParceler : Parceler<WrappedOffsetDateTime> {
    override fun create(parcel: Parcel): WrappedOffsetDateTime =
        WrappedOffsetDateTime(OffsetDateTime.parse(parcel.readString()))

    override fun WrappedOffsetDateTime.write(parcel: Parcel, flags: Int) {
        parcel.writeString(value.toString())
    }
}
