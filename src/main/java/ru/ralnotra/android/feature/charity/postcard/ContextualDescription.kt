package ru.ralnotra.android.feature.charity.postcard

/**
 * Three exclusive description cases, and only HasEmail carries data: the non-empty email.
 */
sealed class ContextualDescription {
    object NoEmailNoHistory : ContextualDescription()
    object NoEmailHasHistory : ContextualDescription()
    data class HasEmail(val email: String) : ContextualDescription()
}
