package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Content that shows [text] with [tag], formatted with the argument of [formatArgs]
 * selected by [index], inside the given padding.
 */
fun formattedTextContent(
    text: String,
    tag: String,
    formatArgs: Array<Any?>,
    index: IntStateHolder
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(modifier = Modifier.padding(padding)) {
        // Only the argument at index is passed, wrapped in a new one-element array; an index
        // outside formatArgs throws.
        FormattedTexts.show(text, tag, currentComposer, arrayOf<Any?>(formatArgs[index.intValue]))
    }
}
