/*
 * Two-state marker for whether a load is running or has finished.
 */
package ru.ralnotra.android.common.model

sealed class SimpleLoadState {
    object Finished : SimpleLoadState()
    object Running : SimpleLoadState()
}
