/*
 * Click interaction that carries the rules Link, as an ElementInteraction.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.Link

internal class RulesClick(val link: Link) : ElementInteraction()
