/*
 * Runnable that calls the fragment view model's onScreenResumed each time it runs.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.view.View

class ResumeOnPreDrawAction(
    private val view: View,
    private val fragment: CheckoutFragment
) : Runnable {
    override fun run() {
        fragment.viewModel.onScreenResumed()
    }
}
