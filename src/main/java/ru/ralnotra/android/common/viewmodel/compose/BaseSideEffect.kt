/*
 * Marker type bounding the effects BaseComposeViewModel exposes through sideEffectFlow.
 */
package ru.ralnotra.android.common.viewmodel.compose

interface BaseSideEffect
