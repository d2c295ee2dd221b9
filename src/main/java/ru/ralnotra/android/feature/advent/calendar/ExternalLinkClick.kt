/*
 * Interaction event carrying the Link of a clicked external link.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.Link

internal class ExternalLinkClick(val link: Link) : ElementInteraction()
