/*
 * The two user actions ComposeViewModel handles: starting the generate sequence and asking for a
 * toast.
 */
package ru.ralnotra.android.feature.compose.sample

import ru.ralnotra.android.common.viewmodel.compose.BaseIntent

sealed interface ComposeScreenIntent : BaseIntent {
    data object GenerateClicked : ComposeScreenIntent
    data object ShowToastClicked : ComposeScreenIntent
}
