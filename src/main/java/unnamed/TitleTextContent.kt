/*
 * Draws a Surface whose column stacks an optional title and text block above the caller's content.
 * The title and text are each wrapped in a padded Box and given to a custom Layout.
 * TitleTextMeasurePolicy then places them, not the column. Each block is left-aligned with 24dp
 * side padding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object TitleTextContent {
    private val titleModifier = Modifier.padding(start = 24.dp, end = 24.dp)
    /**
     * Text padding adds 28dp below, so the text block is kept apart from the content that Column
     * puts after it.
     */
    private val textModifier = Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 28.dp)
    val titleSize = 40.sp
    val subtitleSize = 36.sp
    val bodySize = 38.sp

    // Title and text are tagged with layout ids so the measure policy can place them.
    @JvmStatic
    @Composable
    fun ColumnScope.TitleText(
        titleContent: @Composable (() -> Unit)?,
        textContent: @Composable (() -> Unit)?,
    ) {
        Layout(
            content = {
                if (titleContent != null) {
                    // A null slot emits no Box. The measure policy may then see only one of the
                    // ids, or none.
                    Box(modifier = titleModifier.layoutId("title").align(Alignment.Start)) {
                        titleContent()
                    }
                }
                if (textContent != null) {
                    Box(modifier = textModifier.layoutId("text").align(Alignment.Start)) {
                        textContent()
                    }
                }
            },
            modifier = Modifier.weight(1f, false),
            measurePolicy = TitleTextMeasurePolicy,
        )
    }

    @JvmStatic
    @Composable
    fun ContentBox(
        content: @Composable () -> Unit,
        modifier: Modifier,
        titleContent: @Composable (() -> Unit)?,
        textContent: @Composable (() -> Unit)?,
        shape: Shape,
        backgroundColor: Color,
        contentColor: Color,
    ) = Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        Column {
            // TitleText needs ColumnScope for weight and align, so it is called inside this
            // Column, ahead of the content.
            TitleText(titleContent, textContent)
            content()
        }
    }
}
