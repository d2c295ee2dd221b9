package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * A box allows one to align the nested children within it.
 *
 * @param modifier The modifier to be applied to the box.
 * @param alignment How to align the children.
 * @param propagateMinConstraints Whether the incoming min constraints should be passed
 * to content.
 * @param content The content laid out in the box.
 */
@Composable
fun rememberBox(
    modifier: Modifier = Modifier,
    alignment: AlignmentHolder = AlignmentHolder.Default,
    propagateMinConstraints: Boolean = false,
    content: BoxContent
) {
    val measurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)
    // The measure block is remembered against the policy and the content, so it is rebuilt only
    // when one of them changes, not on every recomposition.
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = remember(measurePolicy, content) {
            ContentMeasureBlock(0, measurePolicy, content)
        }
    )
}
