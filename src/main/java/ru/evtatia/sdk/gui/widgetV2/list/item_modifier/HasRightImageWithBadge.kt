/*
 * Requires implementers to expose a mutable, nullable right image, its tint list and two separate
 * nullable badge drawables.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

interface HasRightImageWithBadge {
    var rightImage: Drawable?
    var rightIconTint: ColorStateList?
    var rightNotifyBadge: Drawable?
    var rightBadge: Drawable?
}
