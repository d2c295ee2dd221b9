package ru.evtatia.sdk.guiCompose.theme

/** The ripple colours the SDK's views ask `RippleTheme` for. */
enum class RippleType { Colored, Inverse }
