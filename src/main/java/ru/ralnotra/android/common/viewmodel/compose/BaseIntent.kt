/*
 * Marker type bounding the intents BaseComposeViewModel.handleIntent accepts.
 */
package ru.ralnotra.android.common.viewmodel.compose

interface BaseIntent
