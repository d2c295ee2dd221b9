/*
 * Provides a composable entry point whose defaults come from theme and colour locals, plus the
 * layout that hosts its slots. PageIndicator only fills in those defaults and a fresh
 * ContentBounds, then forwards everything to PageIndicatorContent. PageIndicatorContent wraps an
 * IndicatorLayout in a single-child Layout. IndicatorLayout passes the header, main, decoration,
 * footer and overlay slots to an IndicatorMeasurePolicy that drives a SubcomposeLayout, and
 * rememberIndicatorState supplies the default state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp

object ScaffoldDefaults {

    val DefaultDotSize = 16.dp
    /**
     * Defaults to null, so reads outside any provider yield no shape.
     */
    val LocalDotShape = staticCompositionLocalOf<Shape?> { null }

    @Composable
    fun PageIndicator(

        modifier: Modifier = Modifier,
        state: OrdersPreviewState = rememberIndicatorState(),
        header: @Composable () -> Unit = {},
        footer: @Composable () -> Unit = {},
        decorations: @Composable (OrdersPreviewState) -> Unit = {},
        overlay: @Composable () -> Unit = {},
        overlayPosition: Int = 2,
        enabled: Boolean = true,
        dotShape: Shape = LocalThemeShapes.current.large,
        elevation: Float = PanelDefaults.elevation,
        panelColor: Long = LocalColorSet.current.surface,
        panelContentColor: Long = contentColorFor(panelColor),
        scrimColor: Long = withAlpha(LocalColorSet.current.scrimBase, 0.32f),
        backgroundColor: Long = LocalColorSet.current.background,
        contentColor: Long = contentColorFor(backgroundColor),
        main: @Composable () -> Unit
    ) = PageIndicatorContent(
        bounds = ContentBounds(),
        modifier = modifier,
        state = state,
        header = header,
        footer = footer,
        decorations = decorations,
        overlay = overlay,
        overlayPosition = overlayPosition,
        enabled = enabled,
        dotShape = dotShape,
        elevation = elevation,
        panelColor = panelColor,
        panelContentColor = panelContentColor,
        scrimColor = scrimColor,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        main = main
    )

    @Composable
    fun PageIndicatorContent(
        bounds: ContentBounds,
        modifier: Modifier,
        state: OrdersPreviewState,
        header: @Composable () -> Unit,
        footer: @Composable () -> Unit,
        decorations: @Composable (OrdersPreviewState) -> Unit,
        overlay: @Composable () -> Unit,
        overlayPosition: Int,
        enabled: Boolean,
        dotShape: Shape,
        elevation: Float,
        panelColor: Long,
        panelContentColor: Long,
        scrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        main: @Composable () -> Unit
    ) {
        // Kept across recompositions while bounds stays equal, and handed to IndicatorLayout as
        // its BoundsProvider.
        val previousIndex = remember(bounds) { ViewBoundsHolder(bounds) }

        // Takes a modifier so the caller's modifier can be applied when the lambda is invoked just
        // below.
        val child = @Composable { childModifier: Modifier ->
            Layout(
                content = {
                    IndicatorLayout(
                        overlayPosition = overlayPosition,
                        header = header,
                        mainSlot = main,
                        decorationSlot = { decorations(state) },
                        footer = footer,
                        bounds = previousIndex,
                        overlay = overlay
                    )
                },
                modifier = childModifier
            ) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                // Children are measured with the parent's constraints unchanged, and the size is
                // the largest child width and height, falling back to the minimum constraints when
                // there are no children.
                layout(
                    placeables.maxOfOrNull { it.width } ?: constraints.minWidth,
                    placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                ) {
                    // Every child is placed at the origin, so children overlap rather than being
                    // arranged.
                    placeables.forEach { it.place(0, 0) }
                }
            }
        }
        child(modifier)
    }

    @Composable
    fun IndicatorLayout(
        overlayPosition: Int,
        header: @Composable () -> Unit,
        mainSlot: @Composable () -> Unit,
        decorationSlot: @Composable () -> Unit,
        footer: @Composable () -> Unit,
        bounds: BoundsProvider,
        overlay: @Composable () -> Unit
    ) {

        // Remembered without keys, so the same cache is passed to every rebuilt policy and
        // outlives slot changes.
        val windowStart = remember { MeasureCache() }

        // decorationSlot is a key, so a change to it rebuilds the policy with the new lambda.
        val measurePolicy = remember(header, bounds, footer, overlayPosition, overlay, mainSlot, decorationSlot) {
            IndicatorMeasurePolicy(
                header,
                decorationSlot,
                footer,
                overlayPosition,
                bounds,
                windowStart,
                overlay,
                mainSlot
            )
        }
        // No content is passed here; the slots reach the layout only through the policy.
        SubcomposeLayout(measurePolicy = measurePolicy)
    }

    /**
     * Remembers an [OrdersPreviewState] built from a remembered selection state and [ScaffoldState].
     */
    @Composable
    fun rememberIndicatorState(
    ): OrdersPreviewState {
        val selectionState = rememberSelectionState()
        val hostState = remember { ScaffoldState() }
        // Each part is remembered without keys, so the returned state keeps its first selection
        // and host states for as long as this call site stays composed.
        return remember { OrdersPreviewState(selectionState, hostState) }
    }
}
