/*
 * Holds test tag strings for ItemSwitch's root, title and switch nodes, visible only inside this
 * module.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

/**
 * Test tags of [ItemSwitch]
 */
internal object ItemSwitchTestTags {
    const val root: String = "ItemSwitch.root"
    const val title: String = "ItemSwitch.title"
    const val switch: String = "ItemSwitch.switch"
}
