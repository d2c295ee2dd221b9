/*
 * Three states of the proceed button: enabled, disabled or loading.
 */
package ru.ralnotra.android.feature.ordering.cart

sealed interface ButtonProceedState {
    data object Enabled : ButtonProceedState
    data object Disabled : ButtonProceedState
    data object Loading : ButtonProceedState
}
