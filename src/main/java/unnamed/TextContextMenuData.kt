/*
 * Wraps a component list. EMPTY holds none, and toString joins the components with newline-tab
 * separators inside TextContextMenuData(...).
 */
package unnamed

class TextContextMenuData(
    private val components: List<TextContextMenuComponent>
) {
    companion object {
        val EMPTY = TextContextMenuData(
            components = listOf()
        )
    }

    override fun toString(): String {

        return "TextContextMenuData(components=${
            components.joinToString(
                separator = "\n\t"
            )
        })"
    }
}
