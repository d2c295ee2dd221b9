/*
 * Wraps the view model's award-click logging as a no-argument callback.
 */
package ru.ralnotra.android.feature.start

class LogClickAwardsAction(
    private val viewModel: StartViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.logClickAwards()
    }
}
