package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

import android.graphics.drawable.Drawable

/**
 * Left-side image of a list item and the badge drawn on it; each may be null. Written from its
 * users (the first commit lacks it): `HasLeftImageWithBadge` extends it and `ItemDoubleImageView`
 * overrides these two.
 */
interface HasLeftImage {
    var leftImage: Drawable?
    var badge: Drawable?
}
