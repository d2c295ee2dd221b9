package ru.evtatia.sdk.auth.socialAccounts.sberId

/**
 * Failures of the Sber ID step that its state handler reports back. Written from that caller (the
 * first commit lacks it): the launch state without the return intent's extras.
 */
sealed class SberIdFailure {
    object MissingParameters : SberIdFailure()
}
