/*
 * Derives a Typeface with a heavier weight or different italic setting from a base typeface,
 * returning the base unchanged when it is not a Typeface or no change applies.
 */
package unnamed

import android.graphics.Typeface

internal object FontTypefaceResolver {

    fun resolveTypeface(
        mask: Int,
        baseType: Any?,
        baseWeight: WeightedItem,
        requestedWeight: FontWeight,
        requestedStyle: Int,
    ): Any? {
        if (baseType !is Typeface) {
            return baseType
        }
        // Mask bit 1 enables weight changes, and only from below SemiBold to SemiBold or heavier.
        val needWeight = (mask and 1) != 0 &&
                baseWeight.weight != requestedWeight &&
                requestedWeight >= FontWeight.SemiBold &&
                baseWeight.weight.weight < FontWeight.SemiBold.weight
        // Mask bit 2 enables the style change; style 1 means italic.
        val needStyle = (mask and 2) != 0 &&
                requestedStyle != baseWeight.quantity
        if (!needStyle && !needWeight) {
            return baseType
        }
        val weight = if (needWeight) requestedWeight.weight else baseWeight.weight.weight
        val italic = if (needStyle) {
            requestedStyle == 1
        } else {
            baseWeight.quantity == 1
        }
        return Typeface.create(baseType, weight, italic)
    }
}
