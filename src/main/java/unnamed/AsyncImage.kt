/*
 * Composables that load an image model through an image loader and draw the resulting painter in a
 * layout node. AsyncImageWithPlaceholders wraps the model with standard equality, turns the
 * optional painters and callbacks into a transform and an onState handler, and calls AsyncImage.
 * AsyncImage builds the request, remembers a painter for it and passes that painter to
 * ContentPainterBox. ContentPainterBox stacks semantics, optional clipping and the painter element
 * onto the modifier before laying out.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil.compose.ContentPainterElement

@Composable
fun AsyncImage(
    state: ImageModelState,
    contentDescription:String?,
    modifier: Modifier,
    transform: Function1<*, *>,
    onState: Function1<*, *>?,
    alignment: ImageAlignment,
    contentScale: ImageScale,
    clipToBounds: Boolean,
) {
    val request = buildImageRequest(state.model, contentScale)

    val painter = rememberRequestPainter(request, state.imageLoader, transform, onState, contentScale, state.modelEquality)

    var realModifier=modifier
    // A size resolver that takes part in layout is also applied as a modifier.
    val sizeResolver = request.sizeResolver
    if (sizeResolver is LayoutSizeResolver) {
        realModifier = modifier.then(sizeResolver as Modifier)
    }

    ContentPainterBox(realModifier, painter, contentDescription, alignment, contentScale, clipToBounds)

}

@NonRestartableComposable
@Composable
fun AsyncImageWithPlaceholders(
    model: Any?,
    contentDescription:String?,
    imageLoader: ImageLoaderHandle,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    fallback: Painter?,
    onLoading: Function1<*, *>?,
    onSuccess: Function1<*, *>?,
    onError: Function1<*, *>?,
    alignment: ImageAlignment,
    contentScale: ImageScale,
)
{
    val state = ImageModelState(model, ModelEqualityDefaults.standard, imageLoader)

    AsyncImage(

        state = state,
        contentDescription = contentDescription,
        modifier = modifier,
        transform = if (placeholder == null && error == null && fallback == null) ImageRequestState.defaultTransform
        else PainterStateMapper(placeholder, fallback, error),
        onState = if (onLoading == null && onSuccess == null && onError == null) null
        else ImageStateCallbacks(onLoading, onSuccess, onError),
        alignment = alignment,
        contentScale = contentScale,
        clipToBounds = true,

        )

}


/**
 * Renders the painter of an image request inside a layout node.
 */
@Composable
fun ContentPainterBox(
    modifier: Modifier,
    painterSource: ImageRequestState,
    contentDescription: String?,
    alignment: ImageAlignment,
    contentScale: ImageScale,
    clipToBounds: Boolean,
) {
    var modifiertest= modifier
    if (contentDescription != null) {
        // mergeDescendants = false keeps the description on this node rather than merging child
        // semantics into it.
        modifiertest=modifiertest.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
        }
    }
    if(clipToBounds)
    {
        // Clipping is chained before the painter element, so the painter's drawing is confined to
        // the layout bounds.
        var realModifier=modifiertest.clipToBounds()
        modifiertest = realModifier.then(
            ContentPainterElement(
                painterSource,
                alignment,
                contentScale,
            )
        )
    }
    else{
        modifiertest=modifiertest.then(
            ContentPainterElement(
                painterSource,
                alignment,
                contentScale,
            )
        )
    }


    // The layout has no children; its size comes from ImageMeasurePolicy and the modifiers, and
    // the painter element draws into it.
    Layout(
        modifier = modifiertest,
        measurePolicy = ImageMeasurePolicy,
    )
}
