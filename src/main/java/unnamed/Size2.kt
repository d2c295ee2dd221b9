/*
 * Pairs a width and height ImageSize; DEFAULT leaves both undefined, and equality compares both.
 */
package unnamed

data class Size2(val width: ImageSize, val height: ImageSize) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val DEFAULT = Size2(ImageSize.ImageSizeUndefined, ImageSize.ImageSizeUndefined)
    }
}
