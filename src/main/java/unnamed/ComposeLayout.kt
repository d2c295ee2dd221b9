/*
 * Composable entry points for lazy lists, all of which forward to LazyListLayout. ItemContainer
 * and ItemContainerContent stack items vertically, and ItemContainerWithBorder places them
 * horizontally. Each fills defaults for state, zero padding and alignment, plus a DecayFling
 * remembered against the current decay spec. Each then passes its alignment and arrangement in the
 * slots for its own axis and null in the slots for the other axis.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Always passes false for reverseLayout and remembers its own overscroll handler, so callers that
 * need reversal or a custom handler must use ItemContainerContent.
 */
@LayoutApi
@Composable
fun ItemContainer(
    modifier: Modifier = Modifier,
    state: ListState = rememberListState(),
    contentPadding: ContentPadding = ContentPaddingValues(0.0f, 0.0f, 0.0f, 0.0f),
    verticalArrangement: ListArrangement.Vertical = ListArrangement.Top,
    horizontalAlignment: ItemAlignment.Horizontal = ItemAlignment.Start,
    flingBehavior: ScrollFling = run {
        val decaySpec = rememberDecaySpec()
        // Keyed on decaySpec, so the fling object is rebuilt only when the spec instance changes.
        remember(decaySpec) { DecayFling(decaySpec) }
    },
    userScrollEnabled: Boolean = true,
    content: ULazyListScope.() -> Unit
) {
    ItemContainerContent(
        modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, rememberOverscrollHandler(), content,
    )
}

/**
 * The default arrangement follows reverseLayout: Top when false and Bottom when true, so a
 * reversed list starts packed at the bottom.
 */
@Composable
fun ItemContainerContent(
    modifier: Modifier,
    state: ListState = rememberListState(),
    contentPadding: ContentPadding = ContentPaddingValues(0.0f, 0.0f, 0.0f, 0.0f),
    reverseLayout: Boolean = false,
    verticalArrangement: ListArrangement.Vertical = if (!reverseLayout) ListArrangement.Top else ListArrangement.Bottom,
    horizontalAlignment: ItemAlignment.Horizontal = ItemAlignment.Start,
    flingBehavior: ScrollFling = run {
        val decaySpec = rememberDecaySpec()
        remember(decaySpec) { DecayFling(decaySpec) }
    },
    userScrollEnabled: Boolean = true,
    overscrollHandler: OverscrollHandler = rememberOverscrollHandler(),
    content: ULazyListScope.() -> Unit
) {
    // vertical list
    LazyListLayout(
        modifier, state, contentPadding, reverseLayout, true, flingBehavior, userScrollEnabled, overscrollHandler,
        horizontalAlignment, verticalArrangement, null, null, content,
    )
}

/**
 * horizontalArrangement has no default, so every caller must supply it; reverseLayout is fixed to
 * false.
 */
@Composable
fun ItemContainerWithBorder(
    modifier: Modifier,
    state: ListState = rememberListState(),
    contentPadding: ContentPadding = ContentPaddingValues(0.0f, 0.0f, 0.0f, 0.0f),
    horizontalArrangement: ListArrangement.Horizontal,
    verticalAlignment: ItemAlignment.Vertical = ItemAlignment.Top,
    flingBehavior: ScrollFling = run {
        val decaySpec = rememberDecaySpec()
        remember(decaySpec) { DecayFling(decaySpec) }
    },
    userScrollEnabled: Boolean = true,
    overscrollHandler: OverscrollHandler = rememberOverscrollHandler(),
    content: ULazyListScope.() -> Unit
) {
    // horizontal list, never reversed
    LazyListLayout(
        modifier,
        state,
        contentPadding,
        false,
        false,
        flingBehavior,
        userScrollEnabled,
        overscrollHandler,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content,
    )
}
