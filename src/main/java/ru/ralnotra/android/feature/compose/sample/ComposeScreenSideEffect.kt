/*
 * One-off events from ComposeViewModel; ComposeScreen shows a toast for ShowToast and then
 * consumes it.
 */
package ru.ralnotra.android.feature.compose.sample

import ru.ralnotra.android.common.viewmodel.compose.BaseSideEffect

sealed interface ComposeScreenSideEffect : BaseSideEffect {
    data object ShowToast : ComposeScreenSideEffect
    data object ShowDialog : ComposeScreenSideEffect
}
