/*
 * Composable that loads an image model through the current image loader and a request context
 * built from the local Android context, then renders it with standard alignment and scale. With
 * neither a placeholder nor an error painter it uses the default painter transform; otherwise both
 * go into one transform. The state callback is wrapped only when one is supplied.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun Image(
    model: Any?,
    modifier: Modifier,
    placeholder: Painter? = null,
    error: Painter?,
    onState: ((ImageLoadState) -> Unit)? = null
) {
    val requestContext = imageRequestContext(LocalContext.current)
    ImageContent(
        ImageSource(model, LocalImageLoader.current, requestContext),
        modifier,
        // the error painter also serves as the fallback
        if (placeholder == null && error == null && error == null) DefaultPainterTransform
        else PainterTransform(placeholder, error, error, 1),
        if (onState != null) ({ state: ImageLoadState -> onState(state) }) else null,
        ImageAlignment.standard,
        ImageScale.standard
    )
}
