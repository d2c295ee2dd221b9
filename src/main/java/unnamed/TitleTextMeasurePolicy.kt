/*
 * Lays out an optional title and an optional body text in one column at x = 0, spacing them by
 * baselines rather than by their bounds. Children are found by layoutId "title" and "text". The
 * title's first baseline is pinned titleSize from the top, and the text's first baseline sits
 * spacerSize below the title's last baseline, or bodySize from the top when there is no title.
 * Width is the wider child; height ends at the text's bottom, or at the title's when there is no
 * text.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

object TitleTextMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // minHeight is cleared so that neither child is forced up to the parent's minimum height.
        val titlePlaceable =
            measurables.firstOrNull { it.layoutId == "title" }?.measure(constraints.copy(minHeight = 0))
        val textPlaceable =
            measurables.firstOrNull { it.layoutId == "text" }?.measure(constraints.copy(minHeight = 0))

        val width = max(titlePlaceable?.width ?: 0, textPlaceable?.width ?: 0)

        val titleLine1Width = titlePlaceable?.get(FirstBaseline)
            ?.takeIf { it != AlignmentLine.Unspecified } ?: 0
        val titleLine2Width = titlePlaceable?.get(LastBaseline)
            ?.takeIf { it != AlignmentLine.Unspecified } ?: 0
        // This is the title's y offset: it puts the title's first baseline titleSize px from the
        // top. For example, titleSize 28 with a first baseline at 20 gives 8.
        val titleBaseline =
            TitleTextContent.titleSize.roundToPx() - titleLine1Width

        val textBaseline = textPlaceable?.get(FirstBaseline)
            ?.takeIf { it != AlignmentLine.Unspecified } ?: 0
        val spacerSize = when (titlePlaceable == null) {
            true -> TitleTextContent.bodySize.roundToPx()
            else -> TitleTextContent.subtitleSize.roundToPx()
        }

        // title height plus the offset above it
        val titleHeight = if (titlePlaceable != null) titlePlaceable.height + titleBaseline else 0

        // For example, titleBaseline 8, spacer 20, title last baseline 50 and text first baseline
        // 15 give 8 + 20 + 50 - 15 = 63. When the title has no LastBaseline, its full height
        // stands in for it.
        val textPositionY = when (titlePlaceable == null) {
            true -> spacerSize - textBaseline
            else -> titleBaseline + spacerSize + when (titleLine2Width == 0) {
                true -> (titlePlaceable?.height ?: 0) - textBaseline
                else -> titleLine2Width - textBaseline
            }
        }
        // This is the height added below the title's bottom. With a title 60 tall in the example,
        // it is h + 20 - 15 - 10, so the total 68 + h - 5 equals 63 + h, the text's bottom.
        val textHeight = if (textPlaceable != null) {
            when (titleLine2Width == 0) {
                true -> textPlaceable.height + spacerSize - textBaseline
                else -> textPlaceable.height + spacerSize - textBaseline - ((titlePlaceable?.height
                    ?: 0) - titleLine2Width)
            }
        } else {
            0
        }
        val height = titleHeight + textHeight
        return layout(width, height) {
            titlePlaceable?.placeRelative(0, titleBaseline)
            textPlaceable?.placeRelative(0, textPositionY)
        }
    }

}
