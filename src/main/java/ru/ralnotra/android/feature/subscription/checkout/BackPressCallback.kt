package ru.ralnotra.android.feature.subscription.checkout

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback that hands the press to [handleBackPress] (written from its caller,
 * CheckoutActivity, which subclasses it and switches it off around the default dispatch).
 */
abstract class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

    abstract fun handleBackPress()

    override fun handleOnBackPressed() {
        handleBackPress()
    }
}

