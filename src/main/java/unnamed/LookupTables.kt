package unnamed

val table = FloatArray(91)

/**
 * The mask stops a negative height's sign bits overwriting the width; 100×50 packs as (100 shl 32)
 * or 50.
 */
fun BitmapImage.createBitmapEntry(quality: Int) =
    // ширина в старших 32 битах, высота в младших
    BitmapImagePainter(
        this,
        (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    ).apply { filterQuality = quality }
