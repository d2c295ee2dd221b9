package ru.ralnotra.android.feature.subscription.checkout

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback that hands the press to [handleBackPress] (written from its caller,
 * CheckoutActivity, which subclasses it and switches it off with setEnabled around the default
 * dispatch).
 */
abstract class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

    abstract fun handleBackPress()

    override fun handleOnBackPressed() {
        handleBackPress()
    }
}

/** The setter in the form the callers call it; activity's callback declares `isEnabled` in Kotlin. */
fun OnBackPressedCallback.setEnabled(enabled: Boolean) {
    isEnabled = enabled
}
