/*
 * Describes a list item's text as either one title or a title with a subtitle, each with a text
 * type and HTML rendering off by default.
 */
package unnamed

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

sealed class ListItemContent {

    data class Default(
        val title: String,
        val titleType: TextType,
        val htmlTextEnabled: Boolean = false
    ) : ListItemContent()

    data class Large(
        val title: String,
        val subtitle: String,
        val titleType: TextType,
        val htmlTextEnabled: Boolean = false
    ) : ListItemContent()
}
