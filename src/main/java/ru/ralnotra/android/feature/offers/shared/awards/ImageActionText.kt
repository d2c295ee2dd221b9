/*
 * Offer item pairing an ActionText with a drawable; it takes its id from the ActionText and has no
 * section.
 */
package ru.ralnotra.android.feature.offers.shared.awards

import androidx.annotation.DrawableRes
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

data class ImageActionText(override val id: String,
    val actionText: ActionText, @DrawableRes val imageRes: Int
) : IOffer {

    constructor(actionText: ActionText,@DrawableRes imageRes: Int) : this(actionText.id, actionText, imageRes)

    override val sectionId: String? = null
    /**
     * Hash of id, actionText and imageRes, taken once at construction.
     */
    override val contentHash: Int = hashCode()
}
