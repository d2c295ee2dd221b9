package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Tags for testing ListItem
 */
object ListItemTestTags {
    /**
     * Root test tag; tests locating the item break if this string changes.
     */
    const val root = "ListItem.root"
}
