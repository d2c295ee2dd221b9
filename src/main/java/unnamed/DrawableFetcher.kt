/*
 * Fetches an image from an in-memory Drawable. Vector and animated drawables are first drawn into
 * a bitmap and wrapped as a BitmapDrawable; other drawables pass through unchanged. The result is
 * tagged as coming from memory and carries the vector flag.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable

class DrawableFetcher(val drawable: Drawable, val request: ImageOptions) : ItemLoader {
    override suspend fun load(): FetchOutcome {
        val configs = BitmapConfigDefaults.configs
        var current = drawable
        val isVector = current is VectorDrawable || current is AnimatedDrawable
        if (isVector) {
            val options = request
            // Rasterizes with the request's size, scale and resolved config, passing true only
            // when precision is INEXACT.
            val bitmap = DrawableToBitmap.convert(current, ConfigResolver.resolve(options), options.size, options.scale, options.precision == SizePrecision.INEXACT)
            current = BitmapDrawable(options.context.resources, bitmap)
        }
        return ImageFetchResult(DrawableConverter.fromDrawable(current), isVector, DataSource2.MEMORY)
    }
    class DrawableFetcherFactory : ItemLoader.Factory<Drawable> {
        override fun create(data: Any, imageLoader: ImageOptions, fetcherFactory: CacheOwner): ItemLoader = DrawableFetcher(data as Drawable, imageLoader)
    }
}
