/*
 * Extends HasLeftImage with a nullable badge drawable for the left image.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

import android.graphics.drawable.Drawable

interface HasLeftImageWithBadge : HasLeftImage {
    var leftNotifyBadge: Drawable?
}
