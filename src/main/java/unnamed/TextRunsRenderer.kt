/*
 * Renders the inline composable runs of an annotated string: each run becomes its own Layout,
 * whose content is called with the text between the run's start and end.
 */
@file:JvmName("TextRunsRenderer")

package unnamed

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout

/**
 * Shared empty pair of placeholder and composable run lists.
 */
@JvmField
internal val EmptyRuns: Pair<List<AnnotatedString.Run<TextPlaceholder>>, List<AnnotatedString.Run<@Composable (String) -> Unit>>> =
    Pair(emptyList(), emptyList())

@Composable
internal fun Render(
    text: AnnotatedString,
    visibleToVisualBounds: List<AnnotatedString.Run<@Composable (String) -> Unit>>,
) {
    for (run in visibleToVisualBounds) {
        Layout(
            content = {
                run.item(text.subSequence(run.start, run.end).text)
            },
            measurePolicy = FixedSizeMeasurePolicy
        )
    }
}
