/*
 * Sealed base for calendar interactions; subclasses must live in this package and module.
 */
package ru.ralnotra.android.feature.advent.calendar

internal sealed class ElementInteraction
