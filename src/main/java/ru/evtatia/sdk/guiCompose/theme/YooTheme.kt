/*
 * Declares the composition locals behind YooTheme and the object that reads them. A screen sets
 * values by providing these locals, and any read outside such a provider gets the defaults.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.Typography

/**
 * With no provider, every colour reads as Unspecified and every dimension as zero.
 */
val LocalYooColors = staticCompositionLocalOf { YooColors() }
val LocalYooTypography = staticCompositionLocalOf { Typography() }
val LocalYooDimens = staticCompositionLocalOf { YooDimens() }

/** The SDK's Compose theme: what its views read as `YooTheme.colors`, `.typography`, `.dimens`. */
object YooTheme {
    val colors: YooColors
        @Composable @ReadOnlyComposable get() = LocalYooColors.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalYooTypography.current

    val dimens: YooDimens
        @Composable @ReadOnlyComposable get() = LocalYooDimens.current
}
