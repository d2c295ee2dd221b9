/*
 * Loads images through one lazily built Coil ImageLoader whose OkHttp client comes from an
 * injected factory, with a 10 MB memory cache and a 10 MB disk cache. The composable hands its
 * requests to that loader. The lookup functions try memory, then disk, then a network request, and
 * the callback form runs that lookup in an injected coroutine scope. The context, scope holder and
 * loader are file-level values resolved through sidKoin, so that container must be ready before
 * any of these functions is first called.
 */
package sid.sdk.ui.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.annotation.ExperimentalCoilApi
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.generated.DefaultKy.HttpClientFactory
import org.koin.generated.DefaultKy.ScopeHolder

@OptIn(ExperimentalCoilApi::class)
@Composable
fun AsyncImageWithCache(
    link: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
) {
    // The application context is used so that the request does not hold the hosting Activity.
    val immContext = LocalContext.current.applicationContext
    AsyncImage(
        model = ImageRequest.Builder(immContext)
            .data(link)
            .crossfade(true)
            .build(),
        contentDescription = contentDescription,
        imageLoader = imageLoaderWithCache(),
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality
    )
}

@OptIn(ExperimentalCoilApi::class)
suspend fun getPictureFromCache(
    url: String
): Bitmap? {
    // If a step finds nothing, its let returns null and the next step runs. For example, a memory
    // miss with a present disk cache reads the disk snapshot, and a missing snapshot falls through
    // to the network request.
    return imageLoaderWithCache().memoryCache?.let { memoryCache ->
        val cacheKey = MemoryCache.Key(
            key = url,
        )
        memoryCache.get(cacheKey)?.bitmap
    } ?: run {
        imageLoaderWithCache().diskCache?.let {
            // use closes the snapshot once the bitmap has been read, even when reading fails.
            it.openSnapshot(url)?.use { snapshot -> snapshot.data?.toBitmap() }
        } ?: run {
            // execute suspends until the request completes. A result without a drawable makes the
            // function return null.
            imageLoaderWithCache().execute(
                ImageRequest.Builder(context).data(url).build()
            ).drawable?.toBitmap()
        }
    }
}

@OptIn(ExperimentalCoilApi::class)
fun getPictureFromCache(url: String, result: (Bitmap?) -> Unit) {
    // result runs inside the launched coroutine, on that scope's dispatcher, which need not be the
    // caller's thread.
    coroutineScopes.coroutineScope().launch {
        val image = getPictureFromCache(url)
        result(image)
    }
}

private val context by sidKoin.inject<Context>()

private val coroutineScopes by sidKoin.inject<ScopeHolder>()

/**
 * Stays null until the first call to imageLoaderWithCache, then holds that loader so that all
 * callers share one memory cache.
 */
private var imageLoader: ImageLoader? = null

@OptIn(ExperimentalCoilApi::class)
fun imageLoaderWithCache(): ImageLoader {
    return imageLoader ?: ImageLoader.Builder(context).apply {
        val okHttpClientBuilder by sidKoin.inject<OkHttpClient.Builder>()
        val httpClientFactory by sidKoin.inject<HttpClientFactory>()
        okHttpClient(
            httpClientFactory.configure(okHttpClientBuilder).build()
        )
        memoryCachePolicy(CachePolicy.ENABLED)
        memoryCache {
            MemoryCache.Builder(context)
                .strongReferencesEnabled(true)
                .maxSizeBytes(10 * 1024 * 1024)
                .build()
        }
        diskCachePolicy(CachePolicy.ENABLED)
        diskCache {
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("sid_image_cache"))
                .maxSizeBytes(10 * 1024 * 1024)
                .build()
        }
        // With this set to false, the disk cache keeps responses whatever Cache-Control headers
        // the server sends.
        respectCacheHeaders(false)
    }.build().also { imageLoader = it }
}
