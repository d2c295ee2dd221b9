package ru.evtatia.sdk.guiCompose.views.topbar

/**
 * Public test tags for top bar nodes, so UI tests can find them.
 */
object TopBarTestTags {

    /** Tag for the root container. */
    const val root: String = "TopBar.root"

    /** Tag for the navigation content slot. */
    const val navigation: String = "TopBar.navigation"

    /** Tag for the title text. */
    const val title: String = "TopBar.title"
}
