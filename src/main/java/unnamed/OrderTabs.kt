/*
 * Displays a Coil AsyncImage for the given request, using the image loader supplied by the
 * composition rather than a default one. Loading, success and error callbacks, the modifier,
 * description and content scale are forwarded unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.request.ImageRequest

@Composable
@NonRestartableComposable
fun AppAsyncImage(
    imageRequest: ImageRequest,
    contentDescription: String?,
    modifier: Modifier,
    onLoading: (AsyncImagePainter.State.Loading) -> Unit,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit,
    onError: (AsyncImagePainter.State.Error) -> Unit,
    contentScale: ContentScale,
) {
    // Read at composition time, so whichever loader an ancestor provides through LocalImageLoader
    // serves this request.
    val imageLoader = LocalImageLoader.current
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = contentScale,
    )
}
