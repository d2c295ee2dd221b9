package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

/**
 * Subtitle of a list item and its text appearance. Written from its user (the first commit lacks
 * it): `ItemDoubleImageView` overrides these two.
 */
interface HasSubTitle {
    var subTitle: CharSequence?
    var subtitleAppearance: Int
}
