/*
 * Pairs a light and a dark YooColors set into one immutable value.
 */
package ru.evtatia.sdk.guiCompose.theme

public data class Palette(
    val light: YooColors,
    val dark: YooColors
)
