/*
 * Clears the button loading flag by setting _buttonLoading to false.
 */
package ru.ralnotra.android.feature.monopoly.form

internal fun MonopolyFormViewModel.hideFileSelectedLoading() {
    _buttonLoading.value = false
}
