package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

/**
 * Title of a list item and its text appearance. Written from its user (the first commit lacks it):
 * `ItemDoubleImageView` overrides these two.
 */
interface HasTitle {
    var title: CharSequence?
    var titleAppearance: Int
}
