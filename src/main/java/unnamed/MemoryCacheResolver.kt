/*
 * Reads images from a memory cache and builds the keys they are stored under. buildCacheKey maps
 * request data to a string through the first keyer that accepts it. It records the requested size
 * in the extras when a list read from the request is non-empty. findReusableCacheValue returns a
 * cached entry only when the request's cache policy allows reading, the bitmap config check
 * passes, and the entry's size fits the requested size, scale and precision. In every other case
 * it returns null.
 */
package unnamed

import android.graphics.Bitmap

class MemoryCacheResolver(
    @JvmField val memoryCache: rne,
    configChecker: eh0,
) {
    fun findReusableCacheValue(
        request: ne8,
        key: yxa.b,
        size: a9g,
        scale: blf,
    ): yxa.c? {
        val memoryCachePolicy = request.i
        val precision = request.q
        // A cache policy that does not allow reading skips the lookup entirely and yields null.
        if (memoryCachePolicy.a) {
            val cache = memoryCache.c()
            val value: yxa.c? = if (cache != null) cache.a(key) else null
            if (value != null) {
                val image = value.a
                val reusableBitmap: bt1? = if (image is bt1) image else null
                // Images that are not bitmaps need no config check. A bitmap with a null config is
                // checked as ARGB_8888.
                val allowed = if (reusableBitmap == null) {
                    true
                } else {
                    val config = reusableBitmap.a.config
                    eh0.b(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (allowed) {
                    // Check that the cached size equals the size of the request.
                    val sizeString = key.b["coil#size"]
                    // When the key recorded a size, only an exact string match with the requested
                    // size is accepted, with no scaling tolerance.
                    if (sizeString != null) {
                        if (sizeString != size.toString()) {
                            return null
                        }
                    } else {
                        val isSampled = value.b["coil#is_sampled"] as? Boolean
                        // Without a recorded size, the size test runs only for sampled entries, or
                        // when the requested size is not a9g.c and precision is not INEXACT. In
                        // every other case the entry is returned as is.
                        if ((isSampled ?: false) || !fp8.b(size, a9g.c) && precision != mvd.INEXACT) {
                            val widthPx = image.width
                            val heightPx = image.height
                            // For the target size, bitmaps use a size derived from the request and
                            // other images use a9g.c. Each side is the smaller of the requested
                            // and target pixels, and any side not given in pixels counts as
                            // Int.MAX_VALUE.
                            val dstSize: a9g = if (image is bt1) em5.a(request, oe8.a) else a9g.c
                            val requestWidth = size.a
                            val requestWidthPx = if (requestWidth is vr4.a) requestWidth.a else Int.MAX_VALUE
                            val dstWidthDimension = dstSize.a
                            val dstWidth = Math.min(
                                requestWidthPx,
                                if (dstWidthDimension is vr4.a) dstWidthDimension.a else Int.MAX_VALUE
                            )
                            val requestHeight = size.b_3
                            val requestHeightPx = if (requestHeight is vr4.a) requestHeight.a else Int.MAX_VALUE
                            val dstHeightDimension = dstSize.b_3
                            val dstHeight = Math.min(
                                requestHeightPx,
                                if (dstHeightDimension is vr4.a) dstHeightDimension.a else Int.MAX_VALUE
                            )
                            // These are per-axis factors from the image to the target: a 100x50
                            // target on a 200x200 image gives 0.5 for width and 0.25 for height.
                            var multiplier = dstWidth.toDouble() / widthPx
                            val heightPercent = dstHeight.toDouble() / heightPx
                            // If either side is unbounded, FIT is used. Ordinal 0 keeps the larger
                            // factor and ordinal 1 the smaller, with difference as the pixel gap
                            // on that axis. With 0.5 and 0.25, ordinal 0 gives 0.5 with a gap of
                            // 100, and ordinal 1 gives 0.25 with a gap of 150.
                            val ordinal =
                                (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else blf.FIT).ordinal
                            val difference: Int
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    qvj.a()
                                    return null
                                }
                                if (multiplier < heightPercent) {
                                    difference = Math.abs(dstWidth - widthPx)
                                } else {
                                    difference = Math.abs(dstHeight - heightPx)
                                    multiplier = heightPercent
                                }
                            } else if (multiplier > heightPercent) {
                                difference = Math.abs(dstWidth - widthPx)
                            } else {
                                difference = Math.abs(dstHeight - heightPx)
                                multiplier = heightPercent
                            }
                            // A gap of one pixel or less accepts the entry. Otherwise precision
                            // ordinal 0 needs a factor of exactly 1.0, and ordinal 1 accepts any
                            // factor up to 1.0, meaning the cached image is at least as large as
                            // the target. The 0.25 factor above passes under ordinal 1 and fails
                            // under ordinal 0.
                            if (difference > 1) {
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        qvj.a()
                                        return null
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        return null
                                    }
                                } else if (multiplier != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return value
                }
            }
        }
        return null
    }

    fun buildCacheKey(
        request: ne8,
        data: Any,
        options: lmc,
        defaults: ng5,
    ): yxa.b? {
        val requestExtras = request.d
        val mappers = memoryCache.d.c
        val count = mappers.size
        var index = 0
        var mappedData: String? = null
        // Mappers are tried in order. The first one whose type check accepts data and whose keyer
        // returns a non-null string wins; if none does, no key is built.
        while (true) {
            if (index >= count) {
                mappedData = null
                break
            }
            val mapper = mappers[index] as cfd
            val keyer = mapper.a as sd9
            if ((mapper.b as k89).m(data)) {
                mappedData = keyer.a(data, options)
                if (mappedData != null) {
                    break
                }
            }
            index++
        }
        if (mappedData == null) {
            return null
        }
        val extras = ira.A(requestExtras)
        // The requested size is added to the extras only when this list is non-empty, which later
        // makes findReusableCacheValue demand an exact size match.
        if (!(em5.a(request, qe8.a_6) as List<kvh>).isEmpty()) {
            extras.put("coil#size", options.b.toString())
        }
        return yxa.b(mappedData, extras)
    }
}
