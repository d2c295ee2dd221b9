/*
 * Marker type for BaseComposeViewModel state, annotated @Stable as a promise to Compose.
 */
package ru.ralnotra.android.common.viewmodel.compose

import androidx.compose.runtime.Stable

@Stable
interface BaseState
