package ru.ralnotra.android.common.model.auth

/**
 * A class that represents result of phone confirmation
 */
sealed class PhoneConfirmationResult {
    /**
     * A result of auth phone number confirmation flow
     *
     * @property isRegistration true if auth happened to recently registered profile
     */
    data class AuthConfirmationResult(val isRegistration: Boolean) : PhoneConfirmationResult()

    /**
     * A result of profile phone number change confirmation flow
     */
    object PhoneChangeConfirmationResult : PhoneConfirmationResult()
}
