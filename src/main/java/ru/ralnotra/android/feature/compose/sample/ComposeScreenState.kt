/*
 * Immutable screen state: the text shown, a loading flag and whether the main button is active.
 */
package ru.ralnotra.android.feature.compose.sample

import androidx.compose.runtime.Stable
import ru.ralnotra.android.common.viewmodel.compose.BaseState

@Stable
data class ComposeScreenState(
    val text: String = "",
    val loading: Boolean = false,
    val isActiveButton: Boolean = true
) : BaseState {

    companion object {
        /**
         * Differs from the defaults only in its text, "initial", so the screen starts not loading
         * with the button active.
         */
        fun initialState() = ComposeScreenState(
            text = "initial"
        )
    }

}
