/*
 * Base for empty-section rows, where subclasses pass the id that ISection requires through the
 * constructor.
 */
package ru.ralnotra.android.feature.offers.shared.sections

abstract class EmptySectionVO(override val id: String) : ISection
