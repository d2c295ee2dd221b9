/*
 * Passes each passport date text input from the form fragment to its view model.
 */
package ru.ralnotra.android.feature.monopoly.form

private class MonopolyFormFragmentPassportDateListener(
    private val fragment: MonopolyFormFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.onPassportDateInput(it)
    }
}
