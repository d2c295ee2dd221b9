/*
 * Turns the button loading flag on by setting _buttonLoading true.
 */
package ru.ralnotra.android.feature.monopoly.form

internal fun MonopolyFormViewModel.showFileSelectedLoading() {
    _buttonLoading.value = true
}
