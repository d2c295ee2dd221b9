package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colors used by text selection.
 *
 * @param handleColor The color of text selection handle.
 * @param backgroundColor The background color of the selected text.
 */
class SelectionColors(
    val handleColor: Color,
    val backgroundColor: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectionColors) {
            return false
        }
        if (handleColor != other.handleColor) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }

        return true
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = handleColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels differ from the property names: selectionHandleColor and
        // selectionBackgroundColor.
        return "SelectionColors(selectionHandleColor=$handleColor, " +
            "selectionBackgroundColor=$backgroundColor)"
    }
}
