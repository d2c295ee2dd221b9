/*
 * Forwards each birthday text input from the form fragment to its view model.
 */
package ru.ralnotra.android.feature.monopoly.form

private class MonopolyFormFragmentBirthdayListener(
    private val fragment: MonopolyFormFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.onBirthdayInput(it)
    }
}
