package ru.ralnotra.android.app.core.presentation.main

/**
 * Inverts a boolean flag, so true maps to false.
 */
internal object NotificationPermissionNegation : Function1<Boolean, Boolean> {
    override fun invoke(value: Boolean): Boolean = !value
}
